/*
 * Holds one video URL with an optional bitrate decoded by Moshi, parcelled as the url string
 * followed by a flagged int.
 */
package com.jalnenix.fiba.model.vod

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class VodVideoLauncher(
    @Json(name = "url") val url: String?,
    @Json(name = "bitrate") val bitrate: Int?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // A present bitrate writes 1 and then its value, so 800 gives 1, 800, while null writes a
        // lone 0; this way a bitrate of 0 is not mistaken for an absent one.
        bitrate?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VodVideoLauncher> = object : Parcelable.Creator<VodVideoLauncher> {
            override fun createFromParcel(source: Parcel): VodVideoLauncher {
                val url = source.readString()
                val bitrate = when {
                    // The flag is read inside the condition, so the value is read only when the
                    // flag is nonzero.
                    source.readInt() != 0 -> source.readInt()
                    else                  -> null
                }
                return VodVideoLauncher(url, bitrate)
            }

            override fun newArray(size: Int): Array<VodVideoLauncher?> {
                return arrayOfNulls(size)
            }
        }
    }
}
