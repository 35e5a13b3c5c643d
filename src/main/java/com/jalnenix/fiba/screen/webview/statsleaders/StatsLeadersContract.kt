/*
 * Groups the stats-leaders presenter and configuration types under WebScreenContract. The
 * presenter must also serve bottom navigation and up navigation. The configuration uses the
 * authority "statsleaders" and writes its page URL into the "url" query parameter, which create
 * reads back from a Uri.
 */
package com.jalnenix.fiba.screen.webview.statsleaders

import android.net.Uri

import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.webview.WebScreenContract

interface StatsLeadersContract : WebScreenContract {
    interface Presenter :
        WebScreenContract.Presenter, BottomNavigationContract.Presenter, UpNavigationListener

    interface Configuration : FibaConfiguration {
        override val authority: String
            get() = "statsleaders"

        val statsLeadersUrl: String

        override fun applyParams(builder: Uri.Builder): Uri.Builder = builder
            .appendQueryParameter("url", statsLeadersUrl)

        companion object {
            // A Uri without a "url" parameter gives an empty string instead of null.
            fun create(uri: Uri): Configuration = object : Configuration {
                override val statsLeadersUrl: String
                    get() = uri.getQueryParameter("url").orEmpty()
            }
        }
    }
}
