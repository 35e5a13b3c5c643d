/*
 * Holds the activity and the screen's configuration, and binds RegularSeasonPresenter as the
 * RegularSeasonContract.Presenter that the screen receives.
 */
package com.jalnenix.fiba.screen.webview.regularseason

import androidx.appcompat.app.AppCompatActivity

import com.jalnenix.fiba.activity.BaseActivityModule

class RegularSeasonModule(
    activity: AppCompatActivity,
    @JvmField internal val configuration: RegularSeasonContract.Configuration
) : BaseActivityModule(activity) {


    fun provideScreenPresenter(presenter: RegularSeasonPresenter): RegularSeasonContract.Presenter = presenter
}
