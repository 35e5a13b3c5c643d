/*
 * Turns an internal static card action into a web page screen configuration. Its invoke returns
 * the action's uri, and url and title are read from the action on each access.
 */
package com.jalnenix.fiba.ext

import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenContract
import io.swagger.client.model.StaticCardActionInternal

fun StaticCardActionInternal.toScreenConfiguration(): WebPageScreenContract.Configuration =
    object : WebPageScreenContract.Configuration {
        override fun invoke() = uri

        override val authority: String
            get() = "webpage"

        override val url: String
            get() = link

        override val title: String
            get() = targetTitle
    }
