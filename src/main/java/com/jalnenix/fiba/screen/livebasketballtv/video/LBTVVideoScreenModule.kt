/*
 * Supplies the video screen's Dagger bindings on top of the activity module: a navigation command
 * that opens TvAuthWebScreenActivity for sign-in, and two named strings passed to every live video
 * API call. The configuration it holds is read directly by the presenter factory.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video

import androidx.appcompat.app.AppCompatActivity

import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.navigation.base.ActivityUriNavigationCommand
import com.jalnenix.fiba.navigation.base.UriNavigationCommand
import com.jalnenix.fiba.screen.livebasketballtv.auth.TvAuthWebScreenActivity

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class LBTVVideoScreenModule(activity: AppCompatActivity,
    internal val configuration: LBTVVideoScreenContract.Configuration) : BaseActivityModule(activity) {

    @Provides
    fun provideWebAuthNavCmd(activity: AppCompatActivity): UriNavigationCommand =
        ActivityUriNavigationCommand(activity, TvAuthWebScreenActivity::class.java, 10)

    /**
     * Both named strings share the String type, so the qualifier alone decides which constructor
     * parameter receives each.
     */
    @Provides
    @Named(LiveVideoApiIOutletKeyName)
    fun provideLiveVideoApiOutletKey(): String = "YOUR_LIVE_VIDEO_API_OUTLET_KEY"

    @Provides
    @Named(LiveVideoApiRefererName)
    fun provideLiveVideoApiReferer(): String = "com.jalnenix.android.bcl"

}
