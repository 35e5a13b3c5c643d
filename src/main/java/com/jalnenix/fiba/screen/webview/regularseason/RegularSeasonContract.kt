/*
 * Defines the presenter type and configuration for the regular-season screen. The configuration
 * uses the authority "regularseason" and writes its page URL into the "url" query parameter.
 * create reads that parameter back from a Uri, so a configuration can be rebuilt from its own URI.
 */
package com.jalnenix.fiba.screen.webview.regularseason

import android.net.Uri

import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.webview.WebScreenContract

class RegularSeasonContract {
    interface Presenter : NavigationContract.Presenter, WebScreenContract.Presenter

    interface Configuration : FibaConfiguration {
        override val authority: String
            get() = "regularseason"

        val regularSeasonUrl: String

        override fun applyParams(builder: Uri.Builder): Uri.Builder = builder
            .appendQueryParameter("url", regularSeasonUrl)

        companion object {
            // A Uri without a "url" parameter yields an empty string here rather than null.
            fun create(uri: Uri): Configuration = object : Configuration {
                override val regularSeasonUrl: String
                    get() = uri.getQueryParameter("url").orEmpty()
            }
        }
    }
}
