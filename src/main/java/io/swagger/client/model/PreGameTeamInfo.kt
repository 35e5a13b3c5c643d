/*
 * Describes one side of an upcoming game, where the team and its seeding may each be unknown, and
 * parcels both as optional blocks. Each value is written as a 1/0 presence marker followed by its
 * body only when present. For example, a known team with no seed writes 1, the team body, then 0.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PreGameTeamInfo(

    @Json(name = "team")
    val team: Team?,

    @Json(name = "seeded")
    val seeded: GameSeed?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The marker must come first because the reader decides from it whether to call
        // Team.CREATOR.
        if (team != null) {
            parcel.writeInt(1)
            team.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (seeded != null) {
            parcel.writeInt(1)
            seeded.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreGameTeamInfo> {
            override fun createFromParcel(parcel: Parcel) =
                PreGameTeamInfo(
                    if (parcel.readInt() != 0) {
                        Team.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        GameSeed.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                )

            override fun newArray(size: Int) = arrayOfNulls<PreGameTeamInfo>(size)
        }
    }
}
