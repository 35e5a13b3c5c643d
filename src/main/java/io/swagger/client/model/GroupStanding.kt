/*
 * Holds one team's row in a group table (rank, wins, losses and points difference), with the team
 * itself optional, and writes it to a Parcel. The field order in writeToParcel must match the
 * argument order in createFromParcel, because every value after the team is a bare int read by
 * position.
 */
package io.swagger.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * The group standing details
 *
 * @param rank The rank
 * @param numberOfWins The number of wins
 * @param numberOfLosses The number of losses
 * @param pointsDiff The points diff
 */

data class GroupStanding (

    @Json(name = "team") val team: Team?,

    @Json(name = "rank") @JvmField val rank: Int,

    @Json(name = "number-of-wins") @JvmField val numberOfWins: Int,

    @Json(name = "number-of-losses") @JvmField val numberOfLosses: Int,

    @Json(name = "points-diff") @JvmField val pointsDiff: Int
) : android.os.Parcelable{

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // The team is preceded by 1 when present and 0 when absent, so a null team costs one int
        // and the four counters follow directly.
        if (team != null) {
            parcel.writeInt(1)
            team.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(rank)
        parcel.writeInt(numberOfWins)
        parcel.writeInt(numberOfLosses)
        parcel.writeInt(pointsDiff)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupStanding> {
        override fun createFromParcel(parcel: android.os.Parcel): GroupStanding {
            return GroupStanding(
                if (parcel.readInt() != 0) Team.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GroupStanding?> {
            return arrayOfNulls(size)
        }
    }

}
