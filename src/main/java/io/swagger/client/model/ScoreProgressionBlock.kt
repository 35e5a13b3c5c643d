/*
 * Holds a list of per-period scores plus optional home and away totals, as mapped by Moshi from
 * the scores, home-total and away-total keys. ScoreProgression writes one of these for the
 * quarters and one for each overtime. In a Parcel the scores come first, as a count followed by
 * the entries. Each total then follows as a 1 or 0 flag, with the value written only after a 1.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class ScoreProgressionBlock(
        @Json(name = "scores") val scores: List<PeriodScore>,
        @Json(name = "home-total") val homeTotal: Int?,
        @Json(name = "away-total") val awayTotal: Int?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass)
            return false
        other as ScoreProgressionBlock
        return scores == other.scores &&
                homeTotal == other.homeTotal &&
                awayTotal == other.awayTotal
    }

    override fun hashCode(): Int {
        // A null total adds 0 to the hash, the same as a total of 0; equals still tells the two
        // apart.
        return (scores.hashCode() * 31 +
                (homeTotal ?: 0)) * 31 +
                (awayTotal ?: 0)
    }

    override fun toString(): String {
        return "ScoreProgressionBlock(scores=$scores, homeTotal=$homeTotal, awayTotal=$awayTotal)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(scores.size)
        scores.forEach { it.writeToParcel(dest, 0) }
        // For example, homeTotal 42 and awayTotal null write 1, 42, 0 after the scores.
        if (homeTotal != null) {
            dest.writeInt(1)
            dest.writeInt(homeTotal)
        } else {
            dest.writeInt(0)
        }
        if (awayTotal != null) {
            dest.writeInt(1)
            dest.writeInt(awayTotal)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ScoreProgressionBlock> = object : Parcelable.Creator<ScoreProgressionBlock> {
            override fun createFromParcel(source: Parcel): ScoreProgressionBlock {
                val scoresCount = source.readInt()
                val scores = ArrayList<PeriodScore>(scoresCount).apply {
                    repeat(scoresCount) {
                        add(PeriodScore.CREATOR.createFromParcel(source))
                    }
                }
                // The flag is read first, and only a nonzero flag means the next int is the total.
                val homeTotal = if (source.readInt() != 0) source.readInt() else null
                val awayTotal = if (source.readInt() != 0) source.readInt() else null
                return ScoreProgressionBlock(scores, homeTotal, awayTotal)
            }

            override fun newArray(size: Int): Array<ScoreProgressionBlock?> = arrayOfNulls(size)
        }
    }
}
