/*
 * Holds one upcoming game as read from JSON by Moshi, and lets Android pass it between components
 * as a Parcelable. It has the same leading fields as PostGame, plus an is-time-tbc flag, and its
 * two team slots are PreGameTeamInfo. writeToParcel and CREATOR.createFromParcel walk the fields
 * in the same fixed order, so adding or moving a field means editing both. Booleans travel as 1/0
 * ints, and the nullable venue is preceded by a presence marker.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Date

data class PreGame(

    @Json(name = "game-type")
    override val gameType: String,

    @Json(name = "id")
    override val id: String,

    @Json(name = "date")
    override val date: Date,

    @Json(name = "phase")
    override val phase: EventPhase,

    @Json(name = "round-name")
    override val roundName: String,

    @Json(name = "group")
    override val group: String,

    @Json(name = "is-group-round-game")
    override val isGroupRoundGame: Boolean,

    @Json(name = "venue")
    override val venue: Venue?,

    @Json(name = "is-time-tbc")
    @JvmField
    val isTimeTbc: Boolean,

    @Json(name = "home")
    val home: PreGameTeamInfo,

    @Json(name = "away")
    val away: PreGameTeamInfo
) : Parcelable, Game {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameType)
        parcel.writeString(id)
        parcel.writeSerializable(date)
        // Stored by constant name, so the reader's EventPhase.valueOf fails on a name that no
        // longer exists.
        parcel.writeString(phase.name)
        parcel.writeString(roundName)
        parcel.writeString(group)
        parcel.writeInt(if (isGroupRoundGame) 1 else 0)
        // Writes 1 and the venue body, or just 0, so the reader knows whether to call
        // Venue.CREATOR.
        if (venue != null) {
            parcel.writeInt(1)
            venue.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The TBC flag sits between the venue block and the teams; the reader reads it at the same
        // point, after resolving the venue marker.
        parcel.writeInt(if (isTimeTbc) 1 else 0)
        home.writeToParcel(parcel, 0)
        away.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreGame> {
            override fun createFromParcel(parcel: Parcel) =
                PreGame(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date,
                    EventPhase.valueOf(parcel.readString()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) false else true },
                    if (parcel.readInt() != 0) {
                        // Runs only when the marker was nonzero, so it reads exactly the bytes the
                        // venue wrote.
                        Venue.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    parcel.readInt().let { if (it == 0) false else true },
                    PreGameTeamInfo.CREATOR.createFromParcel(parcel),
                    PreGameTeamInfo.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int) = arrayOfNulls<PreGame>(size)
        }
    }
}
