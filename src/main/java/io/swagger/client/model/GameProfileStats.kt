/*
 * Holds a game's score progression plus the home and away team statistics, mapped from hyphenated
 * JSON keys by Moshi, and flattens them into an Android Parcel. A Parcel is read by position, so
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: scores
 * first, then home, then away.
 */
package io.swagger.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

data class GameProfileStats (
    @Json(name = "scores") val scores: ScoreProgression?,

    @Json(name = "home-stats") val homeStats: TeamGameStats,

    @Json(name = "away-stats") val awayStats: TeamGameStats
) : android.os.Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // A leading 1 or 0 marks whether a ScoreProgression follows, and createFromParcel reads
        // this flag before deciding to read one.
        if (scores != null) {
            parcel.writeInt(1)
            scores.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        homeStats.writeToParcel(parcel, 0)
        awayStats.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameProfileStats> {
        override fun createFromParcel(parcel: android.os.Parcel): GameProfileStats {
            return GameProfileStats(
                if (parcel.readInt() != 0) ScoreProgression.CREATOR.createFromParcel(parcel) else null,
                TeamGameStats.CREATOR.createFromParcel(parcel),
                TeamGameStats.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GameProfileStats?> {
            return arrayOfNulls(size)
        }
    }

}
