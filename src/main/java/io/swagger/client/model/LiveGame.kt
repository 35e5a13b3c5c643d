/*
 * Holds one live game decoded by Moshi from JSON with hyphenated keys, such as "game-type" into
 * gameType. The shared Game fields sit beside home and away team info, the clock text (quarter,
 * time) and a break flag. equals and hashCode both cover all thirteen fields, so the two stay
 * consistent. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel must
 * read them back in exactly that order. The one nullable field, venue, is preceded by a 1/0
 * presence flag.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Date

class LiveGame(
        @Json(name = "game-type") override val gameType: String,
        @Json(name = "id") override val id: String,
        @Json(name = "date") override val date: Date,
        @Json(name = "phase") override val phase: EventPhase,
        @Json(name = "round-name") override val roundName: String,
        @Json(name = "group") override val group: String,

        @Json(name = "is-group-round-game") override val isGroupRoundGame: Boolean,
        @Json(name = "venue") override val venue: Venue?,

        @Json(name = "home") val home: GameTeamInfo,
        @Json(name = "away") val away: GameTeamInfo,

        @Json(name = "quarter") val quarter: String,
        @Json(name = "time") val time: String,
        @Json(name = "on-break") @JvmField val onBreak: Boolean
) : Parcelable, Game {
    override fun toString(): String {
        return "LiveGame(gameType=$gameType, id=$id, date=$date, phase=$phase, roundName=$roundName, group=$group, isGroupRoundGame=$isGroupRoundGame, venue=$venue, home=$home, away=$away, quarter=$quarter, time=$time, onBreak=$onBreak)"
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash. Booleans count as 1 or 0 and a
     * null venue counts as 0, so equal objects always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = gameType.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + phase.hashCode()
        result = 31 * result + roundName.hashCode()
        result = 31 * result + group.hashCode()
        result = 31 * result + (if (isGroupRoundGame) 1 else 0)
        result = 31 * result + (venue?.hashCode() ?: 0)
        result = 31 * result + home.hashCode()
        result = 31 * result + away.hashCode()
        result = 31 * result + quarter.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + (if (onBreak) 1 else 0)
        return result
    }

    /**
     * The `is` check means another Game implementation holding identical values is still not equal
     * to a LiveGame.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveGame) return false

        if (gameType != other.gameType) return false
        if (id != other.id) return false
        if (date != other.date) return false
        if (phase != other.phase) return false
        if (roundName != other.roundName) return false
        if (group != other.group) return false
        if (isGroupRoundGame != other.isGroupRoundGame) return false
        if (venue != other.venue) return false
        if (home != other.home) return false
        if (away != other.away) return false
        if (quarter != other.quarter) return false
        if (time != other.time) return false
        if (onBreak != other.onBreak) return false

        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gameType)
        dest.writeString(id)
        // The Date goes in as a Serializable, and createFromParcel casts readSerializable back to
        // Date.
        dest.writeSerializable(date)
        // The phase is stored by enum constant name. At read time EventPhase.valueOf needs that
        // same name to exist, or it throws.
        dest.writeString(phase.name)
        dest.writeString(roundName)
        dest.writeString(group)
        dest.writeInt(if (isGroupRoundGame) 1 else 0)

        // The flag tells the reader whether a Venue follows. For example, a null venue writes only
        // 0, and createFromParcel then passes null without touching Venue.CREATOR.
        if (venue != null) {
            dest.writeInt(1)
            venue.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        // Both team infos are non-null and written inline without flags, home first, matching the
        // two GameTeamInfo reads in createFromParcel.
        home.writeToParcel(dest, 0)
        away.writeToParcel(dest, 0)

        dest.writeString(quarter)
        dest.writeString(time)
        dest.writeInt(if (onBreak) 1 else 0)
    }

    class Creator : Parcelable.Creator<LiveGame> {
        /**
         * Kotlin evaluates the arguments left to right, so each read consumes the parcel in the
         * same order writeToParcel wrote it. The !! calls assume every non-null string field was
         * written non-null.
         */
        override fun createFromParcel(source: Parcel): LiveGame {
            return LiveGame(
                    source.readString()!!,
                    source.readString()!!,
                    source.readSerializable() as Date,
                    EventPhase.valueOf(source.readString()!!),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    if (source.readInt() != 0) Venue.CREATOR.createFromParcel(source) else null,
                    GameTeamInfo.CREATOR.createFromParcel(source),
                    GameTeamInfo.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<LiveGame?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LiveGame> = Creator()
    }
}
