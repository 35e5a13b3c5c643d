/*
 * Holds a base URL and a voting base URL read from JSON, and parcels them as two strings.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FeedsConfig (

        @Json(name = "base-url") val baseUrl: String,

        @Json(name = "voting-base-url") val votingBaseUrl: String

): Parcelable {

    /**
     * The strings are written in baseUrl, votingBaseUrl order. createFromParcel reads them by
     * position, so swapping the order on either side swaps the two URLs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseUrl)
        parcel.writeString(votingBaseUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FeedsConfig> {
        override fun createFromParcel(parcel: Parcel): FeedsConfig {
            return FeedsConfig(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<FeedsConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedsConfig> = Creator()
    }

}
