/*
 * Supplies the stats-leaders page URL from bootstrap data, taking the entry for the given language
 * and falling back to English. On API 19 that URL also serves as the screen URI.
 */
package com.jalnenix.fiba.screen.webview.statsleaders

import android.net.Uri
import android.os.Build

import com.jalnenix.fiba.ext.toUri

import io.swagger.client.model.Bootstrap

import java.util.Locale

class StatsLeadersConfiguration(
    private val bootstrap: Bootstrap,
    private val lang: String
) : StatsLeadersContract.Configuration {

    // On API 19 the page URL itself is used as the screen URI
    override val uri: Uri
        get() = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            statsLeadersUrl.toUri()
        } else super.uri

    /**
     * Example: with lang "de" and only an "en" entry present, the English URL is returned. If
     * neither entry exists, this throws NullPointerException.
     */
    override val statsLeadersUrl: String
        get() = (bootstrap.statsLeaders[lang] ?: bootstrap.statsLeaders[Locale.ENGLISH.language])
            ?: throw NullPointerException("Stats Leaders URL.")
}
