/*
 * Describes a photo gallery media item read from JSON: it implements the MediaItem properties and
 * adds a photo count. Every field is parcelled in a fixed order without presence flags, since none
 * is nullable. createFromParcel reads them back in that same order.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Gallery (

        @Json(name = "media-item-type") override val mediaItemType: String,

        @Json(name = "id") override val id: String,

        @Json(name = "date") override val date: java.util.Date,

        @Json(name = "title") override val title: String,

        @Json(name = "thumbnail") override val thumbnail: ImageCloudinary,

        @Json(name = "number-of-photos") @JvmField val numberOfPhotos: Int

): Parcelable, MediaItem {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(mediaItemType)
                parcel.writeString(id)
                // The Date goes in through Java serialization and comes back as a Serializable,
                // which createFromParcel casts to Date.
                parcel.writeSerializable(date)
                parcel.writeString(title)
                // The thumbnail is written inline with no flag, so every parcelled Gallery carries
                // one and the reader calls ImageCloudinary.CREATOR directly.
                thumbnail.writeToParcel(parcel, 0)
                // Because of @JvmField, numberOfPhotos is also visible to Java as a public field.
                parcel.writeInt(numberOfPhotos)
        }

        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<Gallery> {
                override fun createFromParcel(parcel: Parcel): Gallery {
                        return Gallery(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readSerializable() as java.util.Date,
                                parcel.readString(),
                                ImageCloudinary.CREATOR.createFromParcel(parcel) as ImageCloudinary,
                                parcel.readInt())
                }

                override fun newArray(size: Int): Array<Gallery?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Gallery> = Creator()
        }


}
