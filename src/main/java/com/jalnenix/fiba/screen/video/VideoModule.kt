/*
 * Module that carries the activity and the screen configuration, binds VideoPresenter as the
 * screen presenter, and provides the String used as the API key.
 */
package com.jalnenix.fiba.screen.video

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.activity.BaseActivityModule
import dagger.Module
import dagger.Provides

@Module
class VideoModule(activity: AppCompatActivity, @JvmField val configuration: VideoContract.Configuration) : BaseActivityModule(activity) {

    companion object {

        @Provides
        @JvmStatic
        fun provideScreenPresenter(presenter: VideoPresenter): VideoContract.Presenter = presenter

        @Provides
        @JvmStatic
        fun provideApiKey(): String = "YOUR_YOUTUBE_API_KEY"
    }
}
