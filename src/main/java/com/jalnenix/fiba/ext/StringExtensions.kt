/*
 * Turns text into a Uri, or formats it as a sharing message that carries the app's hashtag.
 */
package com.jalnenix.fiba.ext

import android.content.res.Resources
import android.net.Uri
import com.fiba.bcl.R

fun String.toUri(): Uri = Uri.parse(this)

fun String.toSharingMessage(res: Resources): String {
    return res.getString(R.string.sharing_hashtag_format, this, res.getString(R.string.sharing_hashtag))
}
