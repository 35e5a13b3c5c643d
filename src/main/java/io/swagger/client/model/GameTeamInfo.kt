/*
 * Pairs a team with its score and an optional aggregated score, and packs them into a Parcel as
 * team, aggregated score, then score; createFromParcel must consume them in that order.
 */
package io.swagger.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

data class GameTeamInfo (

    @Json(name = "team") val team: Team,

    @Json(name = "aggregated-score") val aggregatedScore: Int?,

    @Json(name = "score") @JvmField val score: Int
) : android.os.Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        team.writeToParcel(parcel, 0)
        // A null aggregatedScore takes one int (0) and a present one takes two (1, value), so
        // score is found only after this flag is read.
        if (aggregatedScore != null) {
            parcel.writeInt(1)
            parcel.writeInt(aggregatedScore)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameTeamInfo> {
        override fun createFromParcel(parcel: android.os.Parcel): GameTeamInfo {
            return GameTeamInfo(
                Team.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GameTeamInfo?> {
            return arrayOfNulls(size)
        }
    }

}
