/*
 * Holds one team's box scores: the team, player rows split into court, bench and roster, and the
 * team total. Moshi decodes it, and it moves through Parcel. writeToParcel emits the team, then
 * each list as a size followed by its entries, then the total. createFromParcel must read these in
 * that exact order, because the three lists share one type and nothing else tells them apart.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TeamBoxScores (
    @Json(name = "team")
    val team: Team,
    @Json(name = "court")
    val court: List<PlayerBoxScore>,
    @Json(name = "bench")
    val bench: List<PlayerBoxScore>,
    @Json(name = "roster")
    val roster: List<PlayerBoxScore>,
    @Json(name = "total")
    val total: BoxScore
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamBoxScores> = object : Parcelable.Creator<TeamBoxScores> {
            override fun createFromParcel(source: Parcel) = TeamBoxScores(
                    Team.CREATOR.createFromParcel(source),
                    mutableListOf<PlayerBoxScore>().apply {
                        // Each repeat runs for the count just read. For example, a written size of
                        // 5 makes five PlayerBoxScore reads, and a size of 0 gives an empty list.
                        repeat(source.readInt()) {
                            add(PlayerBoxScore.CREATOR.createFromParcel(source))
                        }
                    },
                    mutableListOf<PlayerBoxScore>().apply {
                        repeat(source.readInt()) {
                            add(PlayerBoxScore.CREATOR.createFromParcel(source))
                        }
                    },
                    mutableListOf<PlayerBoxScore>().apply {
                        repeat(source.readInt()) {
                            add(PlayerBoxScore.CREATOR.createFromParcel(source))
                        }
                    },
                    BoxScore.CREATOR.createFromParcel(source))

            override fun newArray(size: Int) = arrayOfNulls<TeamBoxScores>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        team.writeToParcel(dest, 0)
        writeInt(court.size)
        court.forEach { it.writeToParcel(dest, 0) }
        writeInt(bench.size)
        bench.forEach { it.writeToParcel(dest, 0) }
        writeInt(roster.size)
        roster.forEach { it.writeToParcel(dest, 0) }
        total.writeToParcel(dest, 0)
    }
}
