package com.jalnenix.fiba.ext

import android.content.Intent
import android.net.Uri

fun Uri.toApplicationDeeplinkIntent() = Intent(Intent.ACTION_VIEW, this).apply {
    `package` = "com.fiba.bcl"
}

/**
 * Keeps only scheme and authority; path, query and fragment are dropped.
 */
fun Uri.cleanPathAndParams(): Uri = Uri.Builder()
    .scheme(scheme)
    .authority(authority)
    .build()

/**
 * Appends the parameter only when it has a value, since a null would be written as the text "null".
 */
fun Uri.Builder.appendQueryParameterIfNotNull(key: String, value: String?): Uri.Builder =
    apply { value?.let { appendQueryParameter(key, it) } }
