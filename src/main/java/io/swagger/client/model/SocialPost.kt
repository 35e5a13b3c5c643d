/*
 * Represents one post from a social network, with its link, network, date, author, optional text
 * and optional image attachment, as mapped by Moshi from JSON. Equality and hashing take in all
 * six fields, and an absent text or attachment counts as 0 in the hash. The Parcel form writes the
 * fields in declaration order. The author, text and attachment are written inline through their
 * own writeToParcel and read back through their CREATORs, so both sides must stay in step.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Date

class SocialPost(
        @Json(name = "link") val link: String,
        @Json(name = "network") val network: SocialNetwork,
        @Json(name = "date") val date: Date,
        @Json(name = "author") val author: SocialPostAuthor,
        @Json(name = "text") val text: RichText?,
        @Json(name = "attachment") val attachment: ImageGenericSized?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SocialPost
        return link == other.link &&
                network == other.network &&
                date == other.date &&
                author == other.author &&
                text == other.text &&
                attachment == other.attachment
    }

    override fun hashCode(): Int {
        return ((((link.hashCode() * 31 +
                network.hashCode()) * 31 +
                date.hashCode()) * 31 +
                author.hashCode()) * 31 +
                (text?.hashCode() ?: 0)) * 31 +
                (attachment?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SocialPost(link=$link, network=$network, date=$date, author=$author, text=$text, attachment=$attachment)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(link)
        dest.writeString(network.name)
        // The date goes through Java serialization, and the reader casts the result back to Date.
        dest.writeSerializable(date)
        author.writeToParcel(dest, 0)
        // Each optional part is prefixed by a 1 or 0 flag so the reader knows whether nested data
        // follows; without it, a missing text would shift every later read.
        if (text != null) {
            dest.writeInt(1)
            text.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (attachment != null) {
            dest.writeInt(1)
            attachment.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SocialPost> = object : Parcelable.Creator<SocialPost> {
            override fun createFromParcel(source: Parcel): SocialPost {
                val link = source.readString()
                val network = SocialNetwork.valueOf(source.readString())
                val date = source.readSerializable() as Date
                val author = SocialPostAuthor.CREATOR.createFromParcel(source)
                // Reading a 0 flag yields null and consumes nothing more for that field.
                val text = if (source.readInt() != 0) RichText.CREATOR.createFromParcel(source) else null
                val attachment = if (source.readInt() != 0) ImageGenericSized.CREATOR.createFromParcel(source) else null
                return SocialPost(link, network, date, author, text, attachment)
            }

            override fun newArray(size: Int): Array<SocialPost?> = arrayOfNulls(size)
        }
    }
}
