/*
 * Carries a team's seeding group, rank and winner flag, read from JSON by Moshi and passed as a
 * Parcel. Each nullable field is written as a presence int followed by its value, and
 * createFromParcel reads them back in that order.
 */
package io.swagger.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * Team seeding info
 *
 * @param group The group name
 * @param rank The seeded rank
 * @param isWinner If the team is winner
 */

data class GameSeed (

    @Json(name = "group") val group: String,

    @Json(name = "rank") val rank: Int?,

    @Json(name = "is-winner") @JvmField val isWinner: Boolean?
) : android.os.Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(group)
        if (rank != null) {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        } else {
            parcel.writeInt(0)
        }
        // A Boolean is stored as an int after the presence flag, so isWinner = false writes 1 then
        // 0, while null writes only 0.
        if (isWinner != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isWinner) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameSeed> {
        override fun createFromParcel(parcel: android.os.Parcel): GameSeed {
            return GameSeed(
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<GameSeed?> {
            return arrayOfNulls(size)
        }
    }

}
