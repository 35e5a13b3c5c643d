/*
 * Dagger module for the qualifiers screen that keeps the activity's configuration and binds
 * QualifiersPresenter as the screen's presenter.
 */
package com.jalnenix.fiba.screen.webview.qualifiers

import androidx.appcompat.app.AppCompatActivity

import com.jalnenix.fiba.activity.BaseActivityModule

import dagger.Module
import dagger.Provides

@Module
class QualifiersModule(
    activity: AppCompatActivity,
    @JvmField internal val configuration: QualifiersContract.Configuration
) : BaseActivityModule(activity) {

    @Module
    companion object {
        /**
         * Static, so Dagger can call it without a module instance.
         */
        @JvmStatic
        @Provides
        fun provideScreenPresenter(presenter: QualifiersPresenter): QualifiersContract.Presenter = presenter
    }
}
