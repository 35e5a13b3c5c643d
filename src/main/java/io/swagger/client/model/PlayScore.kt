/*
 * Holds a home and away score pair, compared by value and parcelled as two ints, home first, in
 * the order CREATOR reads them back.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class PlayScore(
    @Json(name = "home") val home: kotlin.Int,
    @Json(name = "away") val away: kotlin.Int
) : Parcelable {


    override fun describeContents() = 0

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true

        if (other !is PlayScore) return false

        return home == other.home && away == other.away
    }

    override fun hashCode(): kotlin.Int {
        // For home 2 and away 1 this gives 2 * 31 + 1 = 63, so swapping the two scores usually
        // changes the hash.
        return home.hashCode() * 31 + away.hashCode()
    }

    override fun toString() = "PlayScore(home=$home, away=$away)"

    companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<PlayScore> = object : android.os.Parcelable.Creator<PlayScore> {
        override fun createFromParcel(source: Parcel): PlayScore {
            // Kotlin evaluates arguments left to right, so the first readInt yields home and the
            // second away.
            return PlayScore(source.readInt(), source.readInt())
        }

        override fun newArray(size: kotlin.Int): Array<PlayScore?> {
            return arrayOfNulls(size)
        }
    }
    }

    override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
        dest.writeInt(home)
        dest.writeInt(away)
        }

}
