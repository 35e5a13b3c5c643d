/*
 * Sits at the top of the stream model chain: it holds an optional LBTVLaunchInfo and parcels it
 * behind a one-int presence flag, leaving the body to LBTVLaunchInfo's own writer and creator.
 */
package com.jalnenix.fiba.model.stream

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LBTVStreamingInfo(@Json(name = "launchInfo") val launchInfo: LBTVLaunchInfo?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val tmpLaunchInfo = this.launchInfo
        if (tmpLaunchInfo != null) {
            dest.writeInt(1)
            tmpLaunchInfo.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LBTVStreamingInfo> = object : Parcelable.Creator<LBTVStreamingInfo> {
            override fun createFromParcel(source: Parcel): LBTVStreamingInfo {
                // The flag must be read before the nested creator runs; a 0 flag yields a null
                // launchInfo and nothing further is read.
                return LBTVStreamingInfo(if (source.readInt() != 0) LBTVLaunchInfo.CREATOR.createFromParcel(source) else null)
            }

            override fun newArray(size: Int): Array<LBTVStreamingInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
