/*
 * Models a static card that carries an image. Moshi maps it from JSON, and it moves between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order: type, title, description, then the picture written inline.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class StaticCardWithImage (

    @Json(name = "static-card-type")
    override val staticCardType: String,

    @Json(name = "title")
    override val title: String,

    @Json(name = "description")
    override val description: String?,

    @Json(name = "picture")
    val picture: ImageResource
) : Parcelable, StaticCard {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaticCardWithImage> = object : Parcelable.Creator<StaticCardWithImage> {
            // Reads the three strings in the order they were written. The picture follows inline
            // with no null marker, because the picture field is non-null.
            override fun createFromParcel(source: Parcel) = StaticCardWithImage(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    ImageResource.CREATOR.createFromParcel(source))

            override fun newArray(size: Int) = arrayOfNulls<StaticCardWithImage>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(staticCardType)
        writeString(title)
        writeString(description)
        picture.writeToParcel(dest, 0)
    }
}
