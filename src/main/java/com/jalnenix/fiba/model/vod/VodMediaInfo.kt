/*
 * Holds the optional content list of VodVideoLauncher entries decoded by Moshi. In a Parcel it
 * becomes a presence flag, an element count, and then each launcher's url and bitrate fields back
 * to back.
 */
package com.jalnenix.fiba.model.vod

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class VodMediaInfo(@Json(name = "content") val content: List<VodVideoLauncher>?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val list = content
        // Null writes a single 0, while an empty list writes 1 and then 0, so the difference
        // survives the round trip.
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
        val CREATOR: Parcelable.Creator<VodMediaInfo> = object : Parcelable.Creator<VodMediaInfo> {
            override fun createFromParcel(source: Parcel): VodMediaInfo {
                val content = if (source.readInt() != 0) {
                    val contentSize = source.readInt()
                    // The count written earlier sets both the capacity and how many launchers are
                    // read, so it must match the elements that follow it.
                    val list = ArrayList<VodVideoLauncher>(contentSize)
                    for (i in 0 until contentSize) {
                        list.add(VodVideoLauncher.CREATOR.createFromParcel(source))
                    }
                    list
                } else {
                    null
                }
                return VodMediaInfo(content)
            }

            override fun newArray(size: Int): Array<VodMediaInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
