/*
 * Supplies the Play of the Week page URL from bootstrap data for the given language, falling back
 * to English.
 */
package com.jalnenix.fiba.screen.webview.playoftheweek

import android.net.Uri
import android.os.Build
import com.jalnenix.fiba.ext.toUri
import io.swagger.client.model.Bootstrap
import java.util.Locale

class PlayOfTheWeekConfiguration(
        private val bootstrap: Bootstrap,
        private val lang: String
) : PlayOfTheWeekContract.Configuration {

    override val authority: String get() = "playoftheweek"

    /**
     * Tries lang, then "en", and throws if neither key is present, so this getter never returns
     * null.
     */
    override val playOfTheWeekUrl: String
        get() = bootstrap.playOfTheWeek[lang]
                ?: bootstrap.playOfTheWeek[Locale.ENGLISH.language]
                ?: throw NullPointerException("Stats Leaders URL.")

    override val uri: Uri
        get() =
            if (Build.VERSION.SDK_INT == 19) {
                playOfTheWeekUrl.toUri()
            } else {
                super.uri
            }

}
