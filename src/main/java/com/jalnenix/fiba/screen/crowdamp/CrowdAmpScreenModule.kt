/*
 * Provides the crowd amp screen's Dagger bindings. It passes the activity on to
 * BaseActivityModule, binds the presenter interface to CrowdAmpScreenPresenter, and creates one
 * IntentFactory per activity scope from the activity's package manager.
 */
package com.jalnenix.fiba.screen.crowdamp

import androidx.appcompat.app.AppCompatActivity

import com.jalnenix.ffcommon.base.activity.di.ActivityScope
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.navigation.IntentFactory

import dagger.Module
import dagger.Provides

@Module
class CrowdAmpScreenModule(
        activity: AppCompatActivity,
        private val configuration: CrowdAmpScreenContract.Configuration
) : BaseActivityModule(activity) {

    companion object {

        @JvmStatic
        @Provides
        fun provideScreenPresenter(presenter: CrowdAmpScreenPresenter): CrowdAmpScreenContract.Presenter = presenter

        @JvmStatic
        @Provides
        @ActivityScope
        fun provideIntentFactory(activity: AppCompatActivity): IntentFactory {
            return IntentFactory(activity.packageManager)
        }

    }

}
