/*
 * Describes a named image resource with whole-number width and height from JSON, written to a
 * Parcel as name, width, height.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ImageResource(
        @Json(name = "name") val name: String,
        @Json(name = "width") @JvmField val width: Int,
        @Json(name = "height") @JvmField val height: Int
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ImageResource> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeInt(this.width)
        parcel.writeInt(this.height)
    }

    class Creator : Parcelable.Creator<ImageResource> {
        override fun createFromParcel(parcel: Parcel): ImageResource {
            // Kotlin evaluates arguments left to right, so the first readInt gives the width and
            // the second the height. If the writes were swapped, a 640x480 image would come back
            // as 480x640.
            return ImageResource(parcel.readString(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(i: Int): Array<ImageResource?> {
            return arrayOfNulls(i)
        }
    }
}
