/*
 * Extends the web page contract for the TV auth screen. The view reports a token or a failure, and
 * the presenter decides which URLs to intercept, extracts the token and closes. The configuration
 * supplies the login URL, no title and a fixed authority.
 */
package com.jalnenix.fiba.screen.livebasketballtv.auth

import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenContract

class TvAuthWebScreenContract {

    interface View : WebPageScreenContract.View {

        fun onFailure()

        fun onTokenReceived(token: String)
    }

    interface Presenter : WebPageScreenContract.Presenter {

        fun shouldIntercept(url: String): Boolean

        fun processToken(url: String)

        fun close()
    }

    class Configuration(private val loginUrl: String) : WebPageScreenContract.Configuration {

        override val url: String
            get() = loginUrl

        override val title: String?
            get() = null

        override val authority: String
            get() = "lbtv.auth"
    }

    companion object
}
