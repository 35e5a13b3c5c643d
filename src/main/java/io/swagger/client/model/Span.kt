/*
 * Marks a linked range inside a text by its start location and length, together with the link it
 * points to. It is mapped by Moshi from JSON and copied through Android Parcels as two ints and a
 * string, in that order.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class Span(
        @Json(name = "location") @JvmField val location: Int,
        @Json(name = "length") @JvmField val length: Int,
        @Json(name = "link") val link: String
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Span
        return location == other.location &&
                length == other.length &&
                link == other.link
    }

    override fun hashCode(): Int {
        // For example, location 2 and length 3 give (2*31+3)*31 = 2015, plus the link's hash.
        return (location * 31 +
                length) * 31 +
                link.hashCode()
    }

    override fun toString(): String {
        return "Span(location=$location, length=$length, link=$link)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(location)
        dest.writeInt(length)
        dest.writeString(link)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Span> = object : Parcelable.Creator<Span> {
            // Reads must follow the write order exactly: location, length, then link.
            override fun createFromParcel(source: Parcel): Span {
                val location = source.readInt()
                val length = source.readInt()
                val link = source.readString()
                return Span(location, length, link)
            }

            override fun newArray(size: Int): Array<Span?> = arrayOfNulls(size)
        }
    }
}
