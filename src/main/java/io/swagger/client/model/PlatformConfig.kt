/*
 * Carries a required minimum app version and an optional recommended version, mapped by Moshi from
 * hyphenated JSON keys. equals and hashCode cover both fields. The parcel holds the two strings in
 * declaration order.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class PlatformConfig(
        @Json(name = "minimum-supported-version") val minimumSupportedVersion: String,
        @Json(name = "recommended-version") val recommendedVersion: String?
) : Parcelable, BasePlatformConfig {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformConfig) return false

        if (minimumSupportedVersion != other.minimumSupportedVersion) return false
        if (recommendedVersion != other.recommendedVersion) return false

        return true
    }

    override fun hashCode(): Int {
        var result = minimumSupportedVersion.hashCode()
        result = 31 * result + (recommendedVersion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlatformConfig(minimumSupportedVersion=$minimumSupportedVersion, recommendedVersion=$recommendedVersion)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so recommendedVersion needs no presence flag, and
        // readString returns the null back.
        dest.writeString(minimumSupportedVersion)
        dest.writeString(recommendedVersion)
    }

    class Creator : Parcelable.Creator<PlatformConfig> {
        override fun createFromParcel(source: Parcel): PlatformConfig? {
            return PlatformConfig(
                    source.readString()!!,
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<PlatformConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlatformConfig> = Creator()
    }
}
