/*
 * Dagger module for the web page screen: it exposes the configuration and binds the contract
 * presenter to WebPageScreenPresenter.
 */
package com.jalnenix.fiba.screen.webview.webpage

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.activity.BaseActivityModule
import dagger.Module
import dagger.Provides

@Module
class WebPageScreenModule(
        activity: AppCompatActivity,
        @JvmField internal val configuration: WebPageScreenContract.Configuration
) : BaseActivityModule(activity) {

    companion object {
        /**
         * Static provider, so Dagger can call it without a module instance.
         */
        @Provides
        @JvmStatic
        fun providePresenter(p: WebPageScreenPresenter): WebPageScreenContract.Presenter = p
    }

}
