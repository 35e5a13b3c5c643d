/*
 * Adds a required store link to the same two version fields that PlatformConfig carries, all
 * mapped by Moshi from hyphenated keys. The three strings are parceled in declaration order and
 * read back in that order. equals covers all three fields.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class PlatformConfigIos(
        @Json(name = "minimum-supported-version") val minimumSupportedVersion: String,
        @Json(name = "recommended-version") val recommendedVersion: String?,
        @Json(name = "store-link") val storeLink: String
) : Parcelable, BasePlatformConfig {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only a PlatformConfigIos can match, so a PlatformConfig with the same versions is never
     * equal to one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformConfigIos) return false

        if (minimumSupportedVersion != other.minimumSupportedVersion) return false
        if (recommendedVersion != other.recommendedVersion) return false
        if (storeLink != other.storeLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = minimumSupportedVersion.hashCode()
        result = 31 * result + (recommendedVersion?.hashCode() ?: 0)
        result = 31 * result + storeLink.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlatformConfigIos(minimumSupportedVersion=$minimumSupportedVersion, recommendedVersion=$recommendedVersion, storeLink=$storeLink)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(minimumSupportedVersion)
        // The nullable recommendedVersion relies on writeString's null support, while the two
        // required strings sit on either side of it.
        dest.writeString(recommendedVersion)
        dest.writeString(storeLink)
    }

    class Creator : Parcelable.Creator<PlatformConfigIos> {
        override fun createFromParcel(source: Parcel): PlatformConfigIos? {
            return PlatformConfigIos(
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PlatformConfigIos?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlatformConfigIos> = Creator()
    }
}
