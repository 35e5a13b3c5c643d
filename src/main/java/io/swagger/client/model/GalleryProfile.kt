/*
 * Pairs a gallery's meta data with its photos for JSON decoding and parceling. The parcel holds
 * the meta block, then a photo count, then that many photos, and CREATOR reads them back in the
 * same order.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * @param meta Gallery Meta Data
 * @param photos List of galleries photos
 */
data class GalleryProfile(
        @Json(name = "meta") val meta: Gallery,
        @Json(name = "photos") val photos: List<GalleryPhoto>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        meta.writeToParcel(dest, 0)
        // The count lets CREATOR rebuild the list with List(size), so an empty list writes 0 and
        // reads back as an empty list.
        dest.writeInt(photos.size)
        photos.forEach { it.writeToParcel(dest, 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalleryProfile> = object : Parcelable.Creator<GalleryProfile> {
            override fun createFromParcel(parcel: Parcel) = GalleryProfile(
                    meta = Gallery.CREATOR.createFromParcel(parcel),
                    photos = List(parcel.readInt()) { GalleryPhoto.CREATOR.createFromParcel(parcel) })


            override fun newArray(size: Int) = arrayOfNulls<GalleryProfile>(size)

        }
    }

}
