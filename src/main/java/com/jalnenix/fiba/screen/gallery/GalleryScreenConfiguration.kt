/*
 * Describes which gallery and which photo the gallery screen shows. It carries that pair across
 * Android parcels and turns it into URI path segments under a fixed authority.
 */
package com.jalnenix.fiba.screen.gallery

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.jalnenix.fiba.screen.configuration.FibaConfiguration

data class GalleryScreenConfiguration(val galleryId: String, val currentImageIndex: Int) : Parcelable, FibaConfiguration {

    /**
     * Opens a gallery at its first photo.
     */
    constructor(galleryId: String) : this(galleryId, 0)

    /**
     * Appends two segments in order, the gallery id and then the index plus one, so index 0 of
     * gallery g yields .../g/1.
     */
    override fun applyParams(builder: Uri.Builder): Uri.Builder {
        builder.appendPath(galleryId)
        return builder.appendPath((currentImageIndex + 1).toString())  //index in the URI is one-based
    }

    override val authority: String get() {
        return "photogallery"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(galleryId)
        dest.writeInt(currentImageIndex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalleryScreenConfiguration> = object : Parcelable.Creator<GalleryScreenConfiguration> {
            override fun createFromParcel(`in`: Parcel): GalleryScreenConfiguration {
                // Reads fields in the order writeToParcel wrote them, string then int; changing
                // one order without the other misreads the parcel.
                return GalleryScreenConfiguration(`in`.readString()!!, `in`.readInt())
            }

            override fun newArray(size: Int): Array<GalleryScreenConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
