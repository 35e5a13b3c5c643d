/*
 * Sits at the outer end of the VOD model chain: it holds an optional VodVideosInfo and parcels it
 * as a presence flag followed, when present, by VodVideosInfo's own fields.
 */
package com.jalnenix.fiba.model.vod

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class VodLaunchInfo(
    @Json(name = "videos") val videos: VodVideosInfo?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val tmpVideos = this.videos
        if (tmpVideos != null) {
            dest.writeInt(1)
            tmpVideos.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VodLaunchInfo> = object : Parcelable.Creator<VodLaunchInfo> {
            override fun createFromParcel(source: Parcel): VodLaunchInfo {
                // The flag is read first. A nonzero flag lets VodVideosInfo.CREATOR consume the
                // following fields, and zero gives null without reading further, mirroring
                // writeToParcel.
                return VodLaunchInfo(if (source.readInt() != 0) VodVideosInfo.CREATOR.createFromParcel(source) else null)
            }

            override fun newArray(size: Int): Array<VodLaunchInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
