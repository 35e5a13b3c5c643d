/*
 * Models a video media item whose fields come from JSON keys such as "is-live" and
 * "perform-asset-id"; five of them override MediaItem properties. writeToParcel writes the eight
 * fields in a fixed order and the Creator reads them back in exactly that order, so any new field
 * must go at the same position in both.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.math.BigDecimal
import java.util.Date

data class LbtvVideo(
        @Json(name = "media-item-type") override val mediaItemType: String,
        @Json(name = "id") override val id: String,
        @Json(name = "date") override val date: Date,
        @Json(name = "title") override val title: String,
        @Json(name = "thumbnail") override val thumbnail: ImageCloudinary,
        @Json(name = "duration") val duration: BigDecimal,
        @Json(name = "is-live") @JvmField val isLive: Boolean,
        @Json(name = "perform-asset-id") val performAssetId: String
) : Parcelable, MediaItem {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LbtvVideo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.mediaItemType)
        parcel.writeString(this.id)
        // Date and BigDecimal are not Parcelable, so they are written as Serializable and cast
        // back to their types when read.
        parcel.writeSerializable(this.date)
        parcel.writeString(this.title)
        this.thumbnail.writeToParcel(parcel, 0)
        parcel.writeSerializable(this.duration)
        // The flag is stored as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (this.isLive) 1 else 0)
        parcel.writeString(this.performAssetId)
    }

    class Creator : Parcelable.Creator<LbtvVideo> {
        override fun createFromParcel(parcel: Parcel): LbtvVideo {
            return LbtvVideo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date,
                    parcel.readString(),
                    ImageCloudinary.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readInt() != 0,
                    parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<LbtvVideo?> {
            return arrayOfNulls(i)
        }
    }
}
