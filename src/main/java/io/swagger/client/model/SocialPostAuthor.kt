/*
 * Describes the author of a social post: a name, an optional account, a picture and a verified
 * mark, as read from JSON by Moshi and passed through Android Parcels. The fields are written and
 * read in declaration order. The picture is nested inline through ImageGeneric's own parcel code.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class SocialPostAuthor(
        @Json(name = "name") val name: String,
        @Json(name = "account") val account: String?,
        @Json(name = "picture") val picture: ImageGeneric,
        @Json(name = "is-verified") @JvmField val isVerified: Boolean
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SocialPostAuthor
        return name == other.name &&
                account == other.account &&
                picture == other.picture &&
                isVerified == other.isVerified
    }

    override fun hashCode(): Int {
        // A null account adds 0 before being multiplied through, and the verified mark adds a
        // final 1 or 0.
        return ((name.hashCode() * 31 +
                (account?.hashCode() ?: 0)) * 31 +
                picture.hashCode()) * 31 +
                (if (isVerified) 1 else 0)
    }

    override fun toString(): String {
        return "SocialPostAuthor(name=$name, account=$account, picture=$picture, isVerified=$isVerified)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Parcel.writeString accepts null, so the optional account needs no separate flag, unlike
        // the nullable fields of SocialPost.
        dest.writeString(account)
        picture.writeToParcel(dest, 0)
        // The Boolean is stored as the int 1 or 0, and the reader treats any nonzero value as
        // true.
        dest.writeInt(if (isVerified) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SocialPostAuthor> = object : Parcelable.Creator<SocialPostAuthor> {
            override fun createFromParcel(source: Parcel): SocialPostAuthor {
                val name = source.readString()
                val account = source.readString()
                val picture = ImageGeneric.CREATOR.createFromParcel(source)
                val isVerified = source.readInt() != 0
                return SocialPostAuthor(name, account, picture, isVerified)
            }

            override fun newArray(size: Int): Array<SocialPostAuthor?> = arrayOfNulls(size)
        }
    }
}
