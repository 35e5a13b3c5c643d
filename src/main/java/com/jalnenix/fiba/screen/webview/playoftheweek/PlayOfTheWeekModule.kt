/*
 * Dagger module that passes the activity and its configuration into the graph and binds
 * PlayOfTheWeekPresenter as this screen's presenter contract.
 */
package com.jalnenix.fiba.screen.webview.playoftheweek

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.activity.BaseActivityModule
import dagger.Module
import dagger.Provides

@Module
class PlayOfTheWeekModule(activity: AppCompatActivity,
                          @JvmField val configuration: PlayOfTheWeekContract.Configuration)
    : BaseActivityModule(activity) {

    @Provides
    fun provideScreenPresenter(presenter: PlayOfTheWeekPresenter): PlayOfTheWeekContract.Presenter =
            presenter

}
