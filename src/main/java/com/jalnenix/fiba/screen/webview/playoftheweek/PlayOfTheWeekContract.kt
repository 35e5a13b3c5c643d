/*
 * Declares the view, presenter and configuration contracts for the Play of the Week web screen. A
 * configuration writes its page URL into the screen URI's "url" query parameter. create reads that
 * same parameter back, so a URI built by applyParams yields the same page URL.
 */
package com.jalnenix.fiba.screen.webview.playoftheweek

import android.net.Uri
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.webview.WebScreenContract

interface PlayOfTheWeekContract : WebScreenContract {

    interface View : WebScreenContract.View {

        fun loadConfig(config: WebScreenLoadingConfig)

    }

    interface Presenter : NavigationContract.Presenter, WebScreenContract.Presenter {

        fun onUrlClicked(url: String)

    }

    interface Configuration : FibaConfiguration {
        companion object {
            // Configuration that reads the page URL back from the screen URI
            fun create(uri: Uri): Configuration = object : Configuration {

                override val authority: String get() = "playoftheweek"

                override val playOfTheWeekUrl: String get() = uri.getQueryParameter("url")
            }
        }

        /**
         * Pairs with create: the "url" key written here is the one it reads.
         */
        override fun applyParams(builder: Uri.Builder): Uri.Builder = builder
                .appendQueryParameter("url", playOfTheWeekUrl)

        val playOfTheWeekUrl: String
    }

    /**
     * internalUrls lists URLs whose authority keeps clicked links inside the web view; null means
     * none do.
     */
    data class WebScreenLoadingConfig(val url: String, val internalUrls: List<String>?)

}
