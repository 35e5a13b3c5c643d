/*
 * Wraps an optional VodMediaInfo, sitting between VodVideosInfo and VodMediaInfo in the VOD chain,
 * and parcels it as a presence int followed by the media's own fields.
 */
package com.jalnenix.fiba.model.vod

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class VodVideoInfo(@Json(name = "media") val media: VodMediaInfo?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val tmpMedia = this.media
        if (tmpMedia != null) {
            dest.writeInt(1)
            tmpMedia.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VodVideoInfo> = object : Parcelable.Creator<VodVideoInfo> {
            override fun createFromParcel(source: Parcel): VodVideoInfo {
                // A zero flag gives null media and reads nothing else; any other value hands the
                // read position to VodMediaInfo.CREATOR.
                return VodVideoInfo(if (source.readInt() != 0) VodMediaInfo.CREATOR.createFromParcel(source) else null)
            }

            override fun newArray(size: Int): Array<VodVideoInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
