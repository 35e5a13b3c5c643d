/*
 * Dagger module for the launcher screen that binds the contract's Presenter to
 * LauncherScreenPresenter; the provider is static, so no module instance is needed to call it.
 */
package com.jalnenix.fiba.screen.launcher

import androidx.appcompat.app.AppCompatActivity

import com.jalnenix.fiba.activity.BaseActivityModule

import dagger.Module
import dagger.Provides

@Module
class LauncherScreenModule(activity: AppCompatActivity) : BaseActivityModule(activity) {

    companion object {
        @JvmStatic
        @Provides
        fun providesScreenPresenter(presenter: LauncherScreenPresenter): LauncherScreenContract.Presenter = presenter
    }
}
