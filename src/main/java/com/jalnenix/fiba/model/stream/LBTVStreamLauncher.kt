/*
 * Holds a launcher URL and a player alias decoded by Moshi, and parcels them as two nullable
 * strings.
 */
package com.jalnenix.fiba.model.stream

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LBTVStreamLauncher(
    @Json(name = "launcherURL") val url: String?,
    @Json(name = "playerAlias") val playerAlias: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(playerAlias)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LBTVStreamLauncher> = object : Parcelable.Creator<LBTVStreamLauncher> {
            override fun createFromParcel(source: Parcel): LBTVStreamLauncher {
                // Kotlin evaluates arguments left to right, so the first string read becomes url
                // and the second becomes playerAlias, matching the write order; swapping the
                // writes would swap the fields.
                return LBTVStreamLauncher(source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<LBTVStreamLauncher?> {
                return arrayOfNulls(size)
            }
        }
    }
}
