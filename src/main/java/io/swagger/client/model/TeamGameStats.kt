package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * One team's statistics in a game. Shooting values are ratios (0.456 for 45.6%); timeLeading is
 * shown as it comes (for example "12:30").
 */

data class TeamGameStats (
    @Json(name = "team") val team: Team,

    @Json(name = "field-goals") val fieldGoals: java.math.BigDecimal?,

    @Json(name = "field-goals-3-points") val fieldGoals3Points: java.math.BigDecimal?,

    @Json(name = "free-throws") val freeThrows: java.math.BigDecimal?,

    @Json(name = "offensive-rebounds") val offensiveRebounds: Int?,

    @Json(name = "defensive-rebounds") val defensiveRebounds: Int?,

    @Json(name = "rebounds") val rebounds: Int?,

    @Json(name = "assists") val assists: Int?,

    @Json(name = "turnovers") val turnovers: Int?,

    @Json(name = "steals") val steals: Int?,

    @Json(name = "blocked-shots") val blockedShots: Int?,

    @Json(name = "personal-fouls") val personalFouls: Int?,

    @Json(name = "fast-break-points") val fastBreakPoints: Int?,

    @Json(name = "biggest-lead") val biggestLead: Int?,

    @Json(name = "points-in-the-paint") val pointsInThePaint: Int?,

    @Json(name = "points-from-the-bench") val pointsFromTheBench: Int?,

    @Json(name = "points-from-turnovers") val pointsFromTurnovers: Int?,

    @Json(name = "second-chance-points") val secondChancePoints: Int?,

    @Json(name = "biggest-scoring-run") val biggestScoringRun: Int?,

    @Json(name = "time-leading") val timeLeading: String?,

    @Json(name = "points-leader") val pointsLeader: TeamLeader?,

    @Json(name = "rebounds-leader") val reboundsLeader: TeamLeader?,

    @Json(name = "assists-leader") val assistsLeader: TeamLeader?
) : Parcelable {

    /**
     * The team comes first; every other field is a presence flag (1 or 0), followed by its value
     * only when non-null, in the order createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        team.writeToParcel(parcel, 0)
        fieldGoals?.let {
            parcel.writeInt(1)
            parcel.writeSerializable(it)
        } ?: parcel.writeInt(0)
        fieldGoals3Points?.let {
            parcel.writeInt(1)
            parcel.writeSerializable(it)
        } ?: parcel.writeInt(0)
        freeThrows?.let {
            parcel.writeInt(1)
            parcel.writeSerializable(it)
        } ?: parcel.writeInt(0)
        offensiveRebounds?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        defensiveRebounds?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        rebounds?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        assists?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        turnovers?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        steals?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        blockedShots?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        personalFouls?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        fastBreakPoints?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        biggestLead?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        pointsInThePaint?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        pointsFromTheBench?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        pointsFromTurnovers?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        secondChancePoints?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        biggestScoringRun?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        timeLeading?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
        pointsLeader?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        reboundsLeader?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        assistsLeader?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamGameStats> = object : Parcelable.Creator<TeamGameStats> {
            override fun createFromParcel(parcel: Parcel): TeamGameStats {
                return TeamGameStats(
                    Team.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) parcel.readSerializable() as java.math.BigDecimal else null,
                    if (parcel.readInt() != 0) parcel.readSerializable() as java.math.BigDecimal else null,
                    if (parcel.readInt() != 0) parcel.readSerializable() as java.math.BigDecimal else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readString() else null,
                    if (parcel.readInt() != 0) TeamLeader.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) TeamLeader.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) TeamLeader.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<TeamGameStats?> {
                return arrayOfNulls(size)
            }
        }
    }

}
