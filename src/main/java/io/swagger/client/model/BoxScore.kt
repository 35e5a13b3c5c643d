/*
 * Holds one set of game statistics that Moshi reads from hyphenated JSON keys, and lets that set
 * travel between Android components as a Parcel. The constructor properties also implement
 * BaseBoxScore. writeToParcel and Creator.createFromParcel work as a pair. Each field is written
 * as a presence flag followed by its value, and the reader consumes that same sequence in the same
 * order, so the two must always be edited together.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class BoxScore (

        @Json(name = "total-points") override val totalPoints: Int?,

        @Json(name = "rebounds") override val rebounds: BoxScoreRebounds?,

        @Json(name = "assists") override val assists: Int?,

        @Json(name = "steals") override val steals: Int?,

        @Json(name = "blocked-shots") override val blockedShots: Int?,

        @Json(name = "personal-fouls") override val personalFouls: Int?,

        @Json(name = "field-goals-2-points") override val fieldGoals2Points: AccuracyStat?,

        @Json(name = "field-goals-3-points") override val fieldGoals3Points: AccuracyStat?,

        @Json(name = "free-throws") override val freeThrows: AccuracyStat?,

        @Json(name = "turnovers") override val turnovers: Int?

): Parcelable, BaseBoxScore {

    /**
     * Each nullable field becomes an Int flag: 1 followed by its value when present, or a lone 0
     * when null. For example, totalPoints = 12 and rebounds = null start the parcel with 1, 12, 0.
     * The field order here is the order Creator reads in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        totalPoints?.let {
            parcel.writeInt(1)
            parcel.writeInt(totalPoints)
        } ?: parcel.writeInt(0)
        rebounds?.let {
            parcel.writeInt(1)
            // Nested objects are written inline through their own writeToParcel with flags 0. The
            // reader must therefore hand the same Parcel to the matching creator at exactly this
            // position.
            rebounds.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        assists?.let {
            parcel.writeInt(1)
            parcel.writeInt(assists)
        } ?: parcel.writeInt(0)
        steals?.let {
            parcel.writeInt(1)
            parcel.writeInt(steals)
        } ?: parcel.writeInt(0)
        blockedShots?.let {
            parcel.writeInt(1)
            parcel.writeInt(blockedShots)
        } ?: parcel.writeInt(0)
        personalFouls?.let {
            parcel.writeInt(1)
            parcel.writeInt(personalFouls)
        } ?: parcel.writeInt(0)
        // The three AccuracyStat fields are read back through parcelableCreator, which returns
        // that class's CREATOR.
        fieldGoals2Points?.let {
            parcel.writeInt(1)
            fieldGoals2Points.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        fieldGoals3Points?.let {
            parcel.writeInt(1)
            fieldGoals3Points.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        freeThrows?.let {
            parcel.writeInt(1)
            freeThrows.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        turnovers?.let {
            parcel.writeInt(1)
            parcel.writeInt(turnovers)
        } ?: parcel.writeInt(0)
    }

    /**
     * 0 reports that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BoxScore> {
        /**
         * Arguments are evaluated left to right, so each flag read decides whether the next read
         * belongs to this field. A mismatch with the writeToParcel order shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): BoxScore {
            return BoxScore(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) BoxScoreRebounds.CREATOR.createFromParcel(parcel) as BoxScoreRebounds else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcelableCreator<AccuracyStat>().createFromParcel(parcel) as AccuracyStat else null,
                    if (parcel.readInt() != 0) parcelableCreator<AccuracyStat>().createFromParcel(parcel) as AccuracyStat else null,
                    if (parcel.readInt() != 0) parcelableCreator<AccuracyStat>().createFromParcel(parcel) as AccuracyStat else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<BoxScore?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoxScore> = Creator()
    }


}
