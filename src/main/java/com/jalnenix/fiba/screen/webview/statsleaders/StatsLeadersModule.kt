/*
 * Holds the activity and the screen's configuration, and binds StatsLeadersPresenter as the
 * StatsLeadersContract.Presenter that the screen receives.
 */
package com.jalnenix.fiba.screen.webview.statsleaders

import androidx.appcompat.app.AppCompatActivity

import com.jalnenix.fiba.activity.BaseActivityModule

class StatsLeadersModule(
    activity: AppCompatActivity,
    @JvmField internal val configuration: StatsLeadersContract.Configuration
) : BaseActivityModule(activity) {

    fun provideScreenPresenter(presenter: StatsLeadersPresenter): StatsLeadersContract.Presenter = presenter
}
