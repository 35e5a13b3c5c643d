/*
 * Defines the view, presenter and configuration contracts for the web page screen. The
 * configuration holds a url and an optional title. applyParams writes it into a screen uri and
 * create reads it back, so both must use the same query parameter names.
 */
package com.jalnenix.fiba.screen.webview.webpage

import android.net.Uri
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.webview.WebScreenContract

interface WebPageScreenContract {

    interface View : WebScreenContract.View {
        fun setTitle(title: String)
    }

    interface Presenter : WebScreenContract.Presenter {

    }

    interface Configuration : FibaConfiguration {

        val url: String

        val title: String?

        companion object {
            // Reads the page url and title back from the screen uri
            fun create(uri: Uri): Configuration = object : Configuration {
                // These getters read the uri on every access; nothing is cached.
                override val url: String
                    get() = uri.getQueryParameter("url")

                override val title: String
                    get() = uri.getQueryParameter("title")

                override val authority: String
                    get() = "webpage"
            }
        }

        /**
         * A null title is written as an empty parameter, so create later reads it back as an empty
         * string, not null.
         */
        override fun applyParams(builder: Uri.Builder): Uri.Builder {
            return builder
                .appendQueryParameter("url", url)
                .appendQueryParameter("title", title ?: "")
        }
    }
}
