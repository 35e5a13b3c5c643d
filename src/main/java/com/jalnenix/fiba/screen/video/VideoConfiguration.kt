/*
 * Holds the id of the video to show and writes it into a URI path under the "video" authority.
 * Only that id is parcelled, so the configuration can be rebuilt from saved state.
 */
package com.jalnenix.fiba.screen.video

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class VideoConfiguration(override val videoId: String) : VideoContract.Configuration, Parcelable {

    override val authority: String get() = "video"

    /**
     * The id is appended as encoded, so it must already be URI-safe; for example, "abc" becomes
     * the trailing path segment "abc".
     */
    override fun applyParams(builder: Uri.Builder): Uri.Builder = builder.appendEncodedPath(videoId)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(videoId)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoConfiguration> = object : Parcelable.Creator<VideoConfiguration> {
            override fun createFromParcel(parcel: Parcel) = VideoConfiguration(parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<VideoConfiguration>(size)
        }
    }
}
