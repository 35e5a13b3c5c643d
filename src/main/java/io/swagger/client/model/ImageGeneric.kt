/*
 * Holds an image link from the JSON key "link" and writes it to a Parcel as one string, the layout
 * ImageGenericSized reads inline.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ImageGeneric(
        @Json(name = "link") val link: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ImageGeneric> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.link)
    }

    class Creator : Parcelable.Creator<ImageGeneric> {
        override fun createFromParcel(parcel: Parcel): ImageGeneric {
            // Afterwards the parcel position sits just past the link, so a caller such as
            // ImageGenericSized can go on reading its own fields.
            return ImageGeneric(parcel.readString())
        }

        override fun newArray(i: Int): Array<ImageGeneric?> {
            return arrayOfNulls(i)
        }
    }
}
