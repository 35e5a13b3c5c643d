/*
 * A parcelable pair of video id and API key, passed from VideoActivity to VideoPlayerFragment in
 * the fragment arguments.
 */
package com.jalnenix.fiba.screen.video

import android.os.Parcel
import android.os.Parcelable

data class VideoFragmentArgs(val id: String, val key: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoFragmentArgs> {
            // Reads back in the same order writeToParcel wrote, id first and then key; changing
            // either order alone would swap the two strings.
            override fun createFromParcel(parcel: Parcel): VideoFragmentArgs {
                return VideoFragmentArgs(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<VideoFragmentArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
