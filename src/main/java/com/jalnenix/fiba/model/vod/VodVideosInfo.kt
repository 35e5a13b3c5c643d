/*
 * Holds the optional list of VodVideoInfo entries under the video key, one level below
 * VodLaunchInfo. In a Parcel it becomes a presence flag, a count, and then every VodVideoInfo
 * written through its own writeToParcel.
 */
package com.jalnenix.fiba.model.vod

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class VodVideosInfo(@Json(name = "video") val video: List<VodVideoInfo>?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val list = video
        // For two videos the data starts 1, 2 and is followed by each video's nested flags and
        // fields.
        if (list != null) {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VodVideosInfo> = object : Parcelable.Creator<VodVideosInfo> {
            override fun createFromParcel(source: Parcel): VodVideosInfo {
                val video = if (source.readInt() != 0) {
                    val videoSize = source.readInt()
                    val list = ArrayList<VodVideoInfo>(videoSize)
                    // Each VodVideoInfo.CREATOR call moves the shared read position past one whole
                    // nested video, so elements come back in the order they were written.
                    for (i in 0 until videoSize) {
                        list.add(VodVideoInfo.CREATOR.createFromParcel(source))
                    }
                    list
                } else {
                    null
                }
                return VodVideosInfo(video)
            }

            override fun newArray(size: Int): Array<VodVideosInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
