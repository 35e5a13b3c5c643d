/*
 * Holds a player's cumulative statistics for one event and season, mapped from JSON by Moshi, and
 * copies them through Android Parcels. writeToParcel writes the event name, the season, the club
 * name and an optional motion photo, then fifteen BigDecimal counters. CREATOR.createFromParcel
 * reads them back in the same order and passes them to the constructor by position. All the
 * counters share one type, so if two of them were swapped on only one side nothing would fail, but
 * their values would land in the wrong properties.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.math.BigDecimal

/**
 * Every counter is nullable but has no default value, so each call to this internal constructor
 * must pass all of them, even if only as null.
 */
data class PlayerStatsCumulated internal constructor (
    @Json(name = "event-name") val eventName: String,
    @Json(name = "season") val season: Int,
    @Json(name = "current-club-name") val currentClubName: String? = null,
    @Json(name = "motion-photo") val motionPhoto: ImageCloudinary? = null,
    @Json(name = "points") val points: BigDecimal?,
    @Json(name = "rebounds") val rebounds: BigDecimal?,
    @Json(name = "assists") val assists: BigDecimal?,
    @Json(name = "field-goals") val fieldGoals: BigDecimal?,
    @Json(name = "field-goals-2-points") val fieldGoals2Points: BigDecimal?,
    @Json(name = "field-goals-3-points") val fieldGoals3Points: BigDecimal?,
    @Json(name = "free-throws") val freeThrows: BigDecimal?,
    @Json(name = "offensive-rebounds") val offensiveRebounds: BigDecimal?,
    @Json(name = "defensive-rebounds") val defensiveRebounds: BigDecimal?,
    @Json(name = "turnovers") val turnovers: BigDecimal?,
    @Json(name = "steals") val steals: BigDecimal?,
    @Json(name = "blocked-shots") val blockedShots: BigDecimal?,
    @Json(name = "personal-fouls") val personalFouls: BigDecimal?,
    @Json(name = "efficiency") val efficiency: BigDecimal?,
    @Json(name = "plus-minus") val plusMinus: BigDecimal?
) : Parcelable {

    /**
     * Returns 0, so no special contents such as file descriptors are declared.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(eventName)
        writeInt(season)
        // currentClubName may be null; writeString and readString carry that null without a
        // separate flag.
        writeString(currentClubName)
        // motionPhoto is the only nested object, so only it gets the 1 or 0 presence flag before
        // its own fields.
        if (motionPhoto != null) {
            writeInt(1)
            motionPhoto.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        // writeSerializable accepts null and readSerializable returns it again, so the nullable
        // counters need no flags; each non-null BigDecimal goes through Java serialization.
        writeSerializable(points)
        writeSerializable(rebounds)
        writeSerializable(assists)
        writeSerializable(fieldGoals)
        writeSerializable(fieldGoals2Points)
        writeSerializable(fieldGoals3Points)
        writeSerializable(freeThrows)
        writeSerializable(offensiveRebounds)
        writeSerializable(defensiveRebounds)
        writeSerializable(turnovers)
        writeSerializable(steals)
        writeSerializable(blockedShots)
        writeSerializable(personalFouls)
        writeSerializable(efficiency)
        // plusMinus is written last, so it must also stay the last value read in createFromParcel.
        writeSerializable(plusMinus)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerStatsCumulated> = object : Parcelable.Creator<PlayerStatsCumulated> {
            override fun createFromParcel(source: Parcel): PlayerStatsCumulated {
                // Arguments are read in write order: eventName with !! because it is required,
                // then the season, the club name, the flagged motion photo and the fifteen
                // counters from points to plusMinus, each cast to BigDecimal? so that a written
                // null comes back as null.
                return PlayerStatsCumulated(
                    source.readString()!!,
                    source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else ImageCloudinary.CREATOR.createFromParcel(source),
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?
                )
            }

            // Returns the null-filled array of the requested size that the Parcelable.Creator
            // contract calls for.
            override fun newArray(size: Int): Array<PlayerStatsCumulated?> {
                return arrayOfNulls(size)
            }
        }
    }

}
