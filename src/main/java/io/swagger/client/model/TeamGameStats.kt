/*
 * Holds one team's game statistics, read by Moshi from hyphenated JSON names, and parcels them.
 * writeToParcel writes the team through its own writer and then the 22 other fields in a fixed
 * order. createFromParcel reads the team, reads 22 values into a list and passes them to the
 * constructor by index. That order is the only link between the two, so adding or moving a field
 * means changing the write list, the count and the indices together.
 */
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
     * The team is written inline; every other field follows with Parcel.writeValue, which marks
     * nulls, in the order createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The team is non-null, so it needs no null marker, and Team.CREATOR reads it back first.
        team.writeToParcel(parcel, 0)
        // This order must equal the constructor's parameter order after team, since
        // createFromParcel passes value i to the parameter right after the i-th one following
        // team.
        listOf(
                fieldGoals, fieldGoals3Points, freeThrows, offensiveRebounds,
                defensiveRebounds, rebounds, assists, turnovers, steals, blockedShots,
                personalFouls, fastBreakPoints, biggestLead, pointsInThePaint,
                pointsFromTheBench, pointsFromTurnovers, secondChancePoints,
                biggestScoringRun, timeLeading, pointsLeader, reboundsLeader,
                assistsLeader
        ).forEach { parcel.writeValue(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamGameStats> = object : Parcelable.Creator<TeamGameStats> {
            override fun createFromParcel(parcel: Parcel): TeamGameStats {
                val team = Team.CREATOR.createFromParcel(parcel)
                // 22 is the number of fields written after the team; the class loader lets
                // readValue rebuild any parcelable values among them.
                val values = List(22) { parcel.readValue(TeamGameStats::class.java.classLoader) }
                @Suppress("UNCHECKED_CAST")
                fun <T> at(index: Int) = values[index] as T
                return TeamGameStats(team,
                        at(0), at(1), at(2), at(3), at(4), at(5), at(6), at(7), at(8),
                        at(9), at(10), at(11), at(12), at(13), at(14), at(15), at(16),
                        at(17), at(18), at(19), at(20), at(21))
            }

            override fun newArray(size: Int): Array<TeamGameStats?> {
                return arrayOfNulls(size)
            }
        }
    }

}
