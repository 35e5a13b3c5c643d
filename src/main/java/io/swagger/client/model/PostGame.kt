/*
 * Holds one finished game as read from JSON by Moshi, using the wire names in the Json
 * annotations, and lets Android pass it between components as a Parcelable. writeToParcel writes
 * every field in constructor order, and CREATOR.createFromParcel reads them back in exactly that
 * order, so the two must always be changed together. The optional venue is preceded by a 1/0
 * marker, and the two team records follow, each written by its own class.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Date

data class PostGame(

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

    @Json(name = "home")
    val home: GameTeamInfo,

    @Json(name = "away")
    val away: GameTeamInfo
) : Parcelable, Game {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameType)
        parcel.writeString(id)
        parcel.writeSerializable(date)
        // The phase is stored by constant name, so renaming an EventPhase constant changes what
        // valueOf accepts when reading.
        parcel.writeString(phase.name)
        parcel.writeString(roundName)
        parcel.writeString(group)
        // True is written as 1 and false as 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isGroupRoundGame) 1 else 0)
        // The marker tells the reader whether a Venue body follows, since a null venue writes
        // nothing else.
        if (venue != null) {
            parcel.writeInt(1)
            venue.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Home goes before away, matching the two GameTeamInfo.CREATOR calls in the reader.
        home.writeToParcel(parcel, 0)
        away.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostGame> {
            // EventPhase.valueOf throws if the stored name matches no constant.
            override fun createFromParcel(parcel: Parcel) =
                PostGame(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date,
                    EventPhase.valueOf(parcel.readString()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) false else true },
                    if (parcel.readInt() != 0) {
                        Venue.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    GameTeamInfo.CREATOR.createFromParcel(parcel),
                    GameTeamInfo.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int) = arrayOfNulls<PostGame>(size)
        }
    }
}
