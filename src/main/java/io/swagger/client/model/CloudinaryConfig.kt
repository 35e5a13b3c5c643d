/*
 * Carries a single URL string read from the JSON key "url" and parcels it as one string.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CloudinaryConfig (

        @Json(name = "url") val url: String

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CloudinaryConfig> {
        /**
         * Reads back the one string writeToParcel wrote, from the same position in the parcel.
         */
        override fun createFromParcel(parcel: Parcel): CloudinaryConfig {
            return CloudinaryConfig(
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CloudinaryConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CloudinaryConfig> = Creator()
    }


}
