/*
 * Holds a title, a body and an optional picture. Moshi decodes it from JSON, and it moves between
 * Android components through Parcel. An int marker guards the nullable picture so the reader and
 * writer stay aligned.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class StaticContent (
    @Json(name = "title")
    val title: String,
    @Json(name = "body")
    val body: String,
    @Json(name = "picture")
    val picture: ImageResource?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaticContent> = object : Parcelable.Creator<StaticContent> {
            override fun createFromParcel(source: Parcel) = StaticContent(
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) ImageResource.CREATOR.createFromParcel(source) else null)

            override fun newArray(size: Int) = arrayOfNulls<StaticContent>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(body)
        // Writes 1 before a present picture and 0 when it is absent. createFromParcel reads this
        // int first and only then parses an ImageResource.
        if (picture != null) {
            writeInt(1)
            picture.writeToParcel(dest, 0)
        } else
        writeInt(0) }
}
