/*
 * Parcelable video screen configuration with authority "lbtv". For videoId "abc" and isLive true,
 * applyParams adds path "abc" and query isLive=true, which the activity parses back.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video

import android.net.Uri

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LBTVVideoScreenConfiguration(
    override val videoId: String,
    override val isLive: Boolean
) : LBTVVideoScreenContract.Configuration {
    override val authority: String
        get() = "lbtv"

    override fun applyParams(builder: Uri.Builder): Uri.Builder = builder.apply {
        appendEncodedPath(videoId)
        appendQueryParameter("isLive", isLive.toString())
    }

    companion object
}
