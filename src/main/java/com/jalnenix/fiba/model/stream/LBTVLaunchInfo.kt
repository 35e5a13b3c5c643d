/*
 * Wraps the Moshi-decoded streamLauncher array and writes it into a Parcel as a presence flag, a
 * count and then each LBTVStreamLauncher in turn. The creator reads exactly that layout back, so
 * both sides must change together.
 */
package com.jalnenix.fiba.model.stream

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LBTVLaunchInfo(
    @Json(name = "streamLauncher") val streamLauncher: List<LBTVStreamLauncher>?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val list = streamLauncher
        // A 1 flag marks a present list and a 0 flag a null one, so null and empty stay distinct:
        // an empty list writes 1 and then 0.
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
        val CREATOR: Parcelable.Creator<LBTVLaunchInfo> = object : Parcelable.Creator<LBTVLaunchInfo> {
            override fun createFromParcel(source: Parcel): LBTVLaunchInfo {
                val streamLauncher = if (source.readInt() != 0) {
                    // The count sets the capacity and bounds the loop, and each element consumes
                    // its own two strings from the same read position.
                    val streamLauncherSize = source.readInt()
                    val __streamLauncher = ArrayList<LBTVStreamLauncher>(streamLauncherSize)
                    for (i in 0 until streamLauncherSize) {
                        __streamLauncher.add(LBTVStreamLauncher.CREATOR.createFromParcel(source))
                    }
                    __streamLauncher
                } else {
                    null
                }
                return LBTVLaunchInfo(streamLauncher)
            }

            override fun newArray(size: Int): Array<LBTVLaunchInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
