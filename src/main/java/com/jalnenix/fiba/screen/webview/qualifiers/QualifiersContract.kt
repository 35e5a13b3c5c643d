/*
 * Defines the qualifiers presenter as web screen, bottom navigation and up navigation roles
 * together. The configuration carries the page address in a "url" query parameter: applyParams
 * writes it and create reads it back, so a configuration can become a Uri and be restored from it.
 */
package com.jalnenix.fiba.screen.webview.qualifiers

import android.net.Uri

import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.webview.WebScreenContract

interface QualifiersContract {

    interface Presenter : BottomNavigationContract.Presenter, UpNavigationListener, WebScreenContract.Presenter

    interface Configuration : FibaConfiguration {

        val qualifiersUrl: String

        override fun applyParams(builder: Uri.Builder): Uri.Builder = builder
            .appendQueryParameter("url", qualifiersUrl)

        companion object {
            // Restores the configuration from the screen URI, reading the page address from its "url" parameter
            fun create(uri: Uri): Configuration = object : Configuration {
                // A missing parameter yields an empty string, never null.
                override val qualifiersUrl: String
                    get() = uri.getQueryParameter("url").orEmpty()

                override val authority: String
                    get() = "qualifiers"
            }
        }
    }
}
