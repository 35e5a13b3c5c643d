/*
 * Describes one broadcaster of a game by its title, optional link and optional country code, and
 * writes these three strings to a parcel in that order.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class GameDetailsBroadcasters(
        @Json(name = "title") val title: String,
        @Json(name = "link") val link: String?,
        @Json(name = "country-code") val countryCode: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(link)
        dest.writeString(countryCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameDetailsBroadcasters> = object : Parcelable.Creator<GameDetailsBroadcasters> {
            override fun createFromParcel(parcel: Parcel) = GameDetailsBroadcasters(
                    title = parcel.readString()!!,
                    link = parcel.readString(),
                    countryCode = parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<GameDetailsBroadcasters>(size)
        }
    }
}
