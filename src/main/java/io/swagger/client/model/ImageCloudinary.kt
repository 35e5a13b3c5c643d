/*
 * Holds the Cloudinary public id, read from the JSON key "public-id", and writes it to a Parcel as
 * a single string.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ImageCloudinary(
        @Json(name = "public-id") val publicId: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ImageCloudinary> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.publicId)
    }

    class Creator : Parcelable.Creator<ImageCloudinary> {
        override fun createFromParcel(parcel: Parcel): ImageCloudinary {
            // Reads back the one string that writeToParcel wrote, so any added field must be
            // written and read at the same position.
            return ImageCloudinary(parcel.readString())
        }

        override fun newArray(i: Int): Array<ImageCloudinary?> {
            return arrayOfNulls(i)
        }
    }
}
