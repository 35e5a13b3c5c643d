/*
 * Carries one player's box-score line: optional counting stats, rebound and shooting breakdowns,
 * the Player, a starter flag and optional minutes. It compares field by field and is parcelled for
 * Android. Each nullable field is parcelled as a 1/0 presence int, followed by the value only when
 * present. The player is nested with no flag, and isPlayerStarter is a plain 1/0 int.
 * createFromParcel reads the same sequence in the same order, so adding, removing or reordering a
 * field means changing both methods together.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

class PlayerBoxScore(
    @Json(name = "total-points") override val totalPoints: kotlin.Int?,
    @Json(name = "rebounds") override val rebounds: BoxScoreRebounds?,
    @Json(name = "assists") override val assists: kotlin.Int?,
    @Json(name = "steals") override val steals: kotlin.Int?,
    @Json(name = "blocked-shots") override val blockedShots: kotlin.Int?,
    @Json(name = "personal-fouls") override val personalFouls: kotlin.Int?,
    @Json(name = "field-goals-2-points") override val fieldGoals2Points: AccuracyStat?,
    @Json(name = "field-goals-3-points") override val fieldGoals3Points: AccuracyStat?,
    @Json(name = "free-throws") override val freeThrows: AccuracyStat?,
    @Json(name = "turnovers") override val turnovers: kotlin.Int?,
    @Json(name = "player") val player: Player,
    @Json(name = "is-player-starter") val isPlayerStarter: kotlin.Boolean,
    @Json(name = "minutes-played") val minutesPlayed: kotlin.Int?
) : Parcelable, BaseBoxScore {


    override fun describeContents() = 0

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true

        if (other !is PlayerBoxScore) return false

        if (totalPoints != other.totalPoints) return false
        if (rebounds != other.rebounds) return false
        if (assists != other.assists) return false
        if (steals != other.steals) return false
        if (blockedShots != other.blockedShots) return false
        if (personalFouls != other.personalFouls) return false
        if (fieldGoals2Points != other.fieldGoals2Points) return false
        if (fieldGoals3Points != other.fieldGoals3Points) return false
        if (freeThrows != other.freeThrows) return false
        if (turnovers != other.turnovers) return false
        if (player != other.player) return false
        if (isPlayerStarter != other.isPlayerStarter) return false
        if (minutesPlayed != other.minutesPlayed) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // Nullable Ints use Kotlin's Any?.hashCode extension, which gives 0 for null and the
        // number itself otherwise. A totalPoints of null and one of 0 therefore hash alike, though
        // equals still tells them apart.
        var result = totalPoints.hashCode()
        result = 31 * result + rebounds.hashCode()
        result = 31 * result + assists.hashCode()
        result = 31 * result + steals.hashCode()
        result = 31 * result + blockedShots.hashCode()
        result = 31 * result + personalFouls.hashCode()
        result = 31 * result + fieldGoals2Points.hashCode()
        result = 31 * result + fieldGoals3Points.hashCode()
        result = 31 * result + freeThrows.hashCode()
        result = 31 * result + turnovers.hashCode()
        result = 31 * result + player.hashCode()
        // The starter flag contributes 1 or 0, the same values it is parcelled as.
        result = 31 * result + (if (isPlayerStarter) 1 else 0)
        result = 31 * result + minutesPlayed.hashCode()
        return result
    }

    override fun toString() = "PlayerBoxScore(totalPoints=$totalPoints, rebounds=$rebounds, assists=$assists, steals=$steals, blockedShots=$blockedShots, personalFouls=$personalFouls, fieldGoals2Points=$fieldGoals2Points, fieldGoals3Points=$fieldGoals3Points, freeThrows=$freeThrows, turnovers=$turnovers, player=$player, isPlayerStarter=$isPlayerStarter, minutesPlayed=$minutesPlayed)"

    companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<PlayerBoxScore> = object : android.os.Parcelable.Creator<PlayerBoxScore> {
        override fun createFromParcel(source: Parcel): PlayerBoxScore {
            // Arguments are evaluated left to right, so in each "if (source.readInt() != 0)
            // source.readInt() else null" the first read takes the flag and the second the value.
            // With totalPoints 12 the parcel holds 1 then 12, and this yields 12. A null is stored
            // as a single 0, and no value is read.
            return PlayerBoxScore(
            if (source.readInt() != 0) source.readInt() else null ,
            if (source.readInt() != 0) BoxScoreRebounds.CREATOR.createFromParcel(source) else null,
            if (source.readInt() != 0) source.readInt() else null ,
            if (source.readInt() != 0) source.readInt() else null ,
            if (source.readInt() != 0) source.readInt() else null ,
            if (source.readInt() != 0) source.readInt() else null ,
            if (source.readInt() != 0) parcelableCreator<AccuracyStat>().createFromParcel(source) else null,
            if (source.readInt() != 0) parcelableCreator<AccuracyStat>().createFromParcel(source) else null,
            if (source.readInt() != 0) parcelableCreator<AccuracyStat>().createFromParcel(source) else null,
            if (source.readInt() != 0) source.readInt() else null ,
            Player.CREATOR.createFromParcel(source),
            source.readInt() != 0,
            if (source.readInt() != 0) source.readInt() else null 
            )
        }

        override fun newArray(size: kotlin.Int): Array<PlayerBoxScore?> {
            return arrayOfNulls(size)
        }
    }
    }

    override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
        dest.writeInt(if (totalPoints != null) 1 else 0)
        // Each optional Int takes two ints in the parcel when present and one when null.
        totalPoints?.let{ dest.writeInt(totalPoints)}
        dest.writeInt(if (rebounds != null) 1 else 0)
        rebounds?.writeToParcel(dest, 0)
        dest.writeInt(if (assists != null) 1 else 0)
        assists?.let{ dest.writeInt(assists)}
        dest.writeInt(if (steals != null) 1 else 0)
        steals?.let{ dest.writeInt(steals)}
        dest.writeInt(if (blockedShots != null) 1 else 0)
        blockedShots?.let{ dest.writeInt(blockedShots)}
        dest.writeInt(if (personalFouls != null) 1 else 0)
        personalFouls?.let{ dest.writeInt(personalFouls)}
        dest.writeInt(if (fieldGoals2Points != null) 1 else 0)
        fieldGoals2Points?.writeToParcel(dest, 0)
        dest.writeInt(if (fieldGoals3Points != null) 1 else 0)
        fieldGoals3Points?.writeToParcel(dest, 0)
        dest.writeInt(if (freeThrows != null) 1 else 0)
        freeThrows?.writeToParcel(dest, 0)
        dest.writeInt(if (turnovers != null) 1 else 0)
        turnovers?.let{ dest.writeInt(turnovers)}
        // No flag comes before the player, and Player's own writeToParcel lays out its fields
        // inline here, including its own presence flags.
        player.writeToParcel(dest, 0)
        dest.writeInt(if(isPlayerStarter) 1 else 0)
        dest.writeInt(if (minutesPlayed != null) 1 else 0)
        minutesPlayed?.let{ dest.writeInt(minutesPlayed)}
        }

}
