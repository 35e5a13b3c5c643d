/*
 * Describes one play-by-play event: its period, clock text, team, optional player, description,
 * optional score, and whether the home team acted. Nested Parcelable models are written inline
 * through their own writeToParcel. They are read back through their CREATORs at the same
 * positions. Each optional model is preceded by a 1/0 flag. equals and hashCode cover all eight
 * fields.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class Play(
        @Json(name = "id") @JvmField val id: Long,
        @Json(name = "period") val period: PlayPeriod,
        @Json(name = "time") val time: String,
        @Json(name = "team") val team: Team,
        @Json(name = "player") val player: Player?,
        @Json(name = "description") val description: String,
        @Json(name = "score") val score: PlayScore?,
        @Json(name = "is-home-team-action") @JvmField val isHomeTeamAction: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Play) return false

        if (id != other.id) return false
        if (period != other.period) return false
        if (time != other.time) return false
        if (team != other.team) return false
        if (player != other.player) return false
        if (description != other.description) return false
        if (score != other.score) return false
        if (isHomeTeamAction != other.isHomeTeamAction) return false

        return true
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high and low 32 bits, so ids beyond Int range still spread
        // across hashes.
        var result = id.hashCode()
        result = 31 * result + period.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + team.hashCode()
        result = 31 * result + (player?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (if (isHomeTeamAction) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "Play(id=$id, period=$period, time=$time, team=$team, player=$player, description=$description, score=$score, isHomeTeamAction=$isHomeTeamAction)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // Period and team are non-null and written without flags, and PlayPeriod.CREATOR and
        // Team.CREATOR must read them at these exact positions.
        period.writeToParcel(dest, 0)
        dest.writeString(time)
        team.writeToParcel(dest, 0)

        // For a play with no player, only 0 is written here, and the reader skips Player.CREATOR.
        if (player != null) {
            dest.writeInt(1)
            player.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(description)

        // Same flag scheme for score. For example, a play with a player and no score writes 1, the
        // player, the description, then 0.
        if (score != null) {
            dest.writeInt(1)
            score.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeInt(if (isHomeTeamAction) 1 else 0)
    }

    class Creator : Parcelable.Creator<Play> {
        override fun createFromParcel(source: Parcel): Play {
            // Reads proceed left to right in write order: long, period, string, team, flagged
            // player, string, flagged score, boolean as int.
            return Play(
                    source.readLong(),
                    PlayPeriod.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    Team.CREATOR.createFromParcel(source),
                    if (source.readInt() != 0) Player.CREATOR.createFromParcel(source) else null,
                    source.readString()!!,
                    if (source.readInt() != 0) PlayScore.CREATOR.createFromParcel(source) else null,
                    source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Play?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Play> = Creator()
    }
}
