/*
 * Finds the qualifiers page address in bootstrap data for the given language, falling back to
 * English. It also chooses the URI that opens the screen.
 */
package com.jalnenix.fiba.screen.webview.qualifiers

import android.net.Uri
import android.os.Build

import com.jalnenix.fiba.ext.toUri

import io.swagger.client.model.Bootstrap

import java.util.Locale

class QualifiersConfiguration(
    private val bootstrap: Bootstrap,
    private val lang: String
) : QualifiersContract.Configuration {
    /**
     * If neither lang nor English has an entry, reading this property throws instead of returning
     * an empty address.
     */
    override val qualifiersUrl: String
        get() = bootstrap.qualifiers[lang]
            ?: bootstrap.qualifiers[Locale.ENGLISH.language]
            ?: throw NullPointerException("Qualifiers URL.")

    override val authority: String
        get() = "qualifiers"

    override val uri: Uri get() {
        // On API 19 the qualifiers page is opened directly by its own URL
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            qualifiersUrl.toUri()
        } else {
            super.uri
        }
    }
}
