/*
 * Holds one numbered period's score, where either side's value may be absent. Moshi maps the
 * hyphenated JSON keys. Parceling writes the index and then, for each side, a 1/0 presence flag
 * followed by the value only when present.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class PeriodScore(
        @Json(name = "index") @JvmField val index: Int,
        @Json(name = "home-value") val homeValue: Int?,
        @Json(name = "away-value") val awayValue: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeriodScore) return false

        if (index != other.index) return false
        if (homeValue != other.homeValue) return false
        if (awayValue != other.awayValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index
        // A null value hashes as 0, so null and 0 collide in the hash, but equals still tells them
        // apart.
        result = 31 * result + (homeValue ?: 0)
        result = 31 * result + (awayValue ?: 0)
        return result
    }

    override fun toString(): String {
        return "PeriodScore(index=$index, homeValue=$homeValue, awayValue=$awayValue)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)

        // For example, index 2 with homeValue null and awayValue 3 writes 2, 0, 1, 3.
        if (homeValue != null) {
            dest.writeInt(1)
            dest.writeInt(homeValue)
        } else {
            dest.writeInt(0)
        }

        if (awayValue != null) {
            dest.writeInt(1)
            dest.writeInt(awayValue)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<PeriodScore> {
        override fun createFromParcel(source: Parcel): PeriodScore {
            // Arguments evaluate left to right, so each flag is read immediately before its
            // optional value.
            return PeriodScore(
                    source.readInt(),
                    if (source.readInt() != 0) source.readInt() else null,
                    if (source.readInt() != 0) source.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<PeriodScore?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PeriodScore> = Creator()
    }
}
