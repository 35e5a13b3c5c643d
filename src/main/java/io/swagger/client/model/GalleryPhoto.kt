/*
 * Carries one gallery photo decoded from JSON by Moshi and lets it pass between Android components
 * as a Parcelable. writeToParcel and CREATOR must use the same field order: picture, then caption,
 * then shareLink.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class GalleryPhoto(
        @Json(name = "picture")
        val picture: ImageCloudinary,
        @Json(name = "caption")
        val caption: String?,
        @Json(name = "share-link")
        val shareLink: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The picture is written inline with no presence flag, so CREATOR reads it straight back
        // through ImageCloudinary.CREATOR.
        picture.writeToParcel(dest, 0)
        dest.writeString(caption)
        dest.writeString(shareLink)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalleryPhoto> = object : Parcelable.Creator<GalleryPhoto> {
            override fun createFromParcel(parcel: Parcel) = GalleryPhoto(
                    picture = ImageCloudinary.CREATOR.createFromParcel(parcel),
                    caption = parcel.readString(),
                    shareLink = parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<GalleryPhoto>(size)

        }
    }
}
