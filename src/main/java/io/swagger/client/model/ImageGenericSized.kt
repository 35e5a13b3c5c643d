/*
 * Pairs an ImageGeneric with a whole-number width and height from JSON. writeToParcel writes the
 * picture inline without a class name, then the width, then the height, and the Creator reads the
 * three back in that same order.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ImageGenericSized(
        @Json(name = "picture") val picture: ImageGeneric,
        @Json(name = "width") @JvmField val width: Int,
        @Json(name = "height") @JvmField val height: Int
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ImageGenericSized> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the link string directly instead of through writeParcelable, so the reader must
        // call ImageGeneric.CREATOR itself.
        this.picture.writeToParcel(parcel, 0)
        parcel.writeInt(this.width)
        parcel.writeInt(this.height)
    }

    class Creator : Parcelable.Creator<ImageGenericSized> {
        override fun createFromParcel(parcel: Parcel): ImageGenericSized {
            return ImageGenericSized(
                    ImageGeneric.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(i: Int): Array<ImageGenericSized?> {
            return arrayOfNulls(i)
        }
    }
}
