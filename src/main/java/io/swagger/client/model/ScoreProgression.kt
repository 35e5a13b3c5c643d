/*
 * Pairs a block of quarter scores with a list of overtime blocks, each one a
 * ScoreProgressionBlock. Moshi fills it from JSON, and it can be sent through an Android Parcel.
 * The parcel holds the quarters block first with no prefix, then the overtime count, then each
 * overtime block. createFromParcel reads them back in that same order.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class ScoreProgression(
        @Json(name = "quarters") val quarters: ScoreProgressionBlock,
        @Json(name = "overtimes") val overtimes: List<ScoreProgressionBlock>
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass)
            return false
        other as ScoreProgression
        return quarters == other.quarters &&
                overtimes == other.overtimes
    }

    override fun hashCode(): Int {
        // For example, if quarters hashes to 1 and overtimes to 2, the result is 1*31+2 = 33.
        return quarters.hashCode() * 31 +
                overtimes.hashCode()
    }

    override fun toString(): String {
        return "ScoreProgression(quarters=$quarters, overtimes=$overtimes)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The quarters block needs no presence flag because the field is non-null; its data starts
        // right at the current parcel position.
        quarters.writeToParcel(dest, 0)
        dest.writeInt(overtimes.size)
        overtimes.forEach { it.writeToParcel(dest, 0) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ScoreProgression> = object : Parcelable.Creator<ScoreProgression> {
            override fun createFromParcel(source: Parcel): ScoreProgression {
                val quarters = ScoreProgressionBlock.CREATOR.createFromParcel(source)
                val overtimesCount = source.readInt()
                val overtimes = ArrayList<ScoreProgressionBlock>(overtimesCount).apply {
                    repeat(overtimesCount) {
                        add(ScoreProgressionBlock.CREATOR.createFromParcel(source))
                    }
                }
                return ScoreProgression(quarters, overtimes)
            }

            override fun newArray(size: Int): Array<ScoreProgression?> = arrayOfNulls(size)
        }
    }
}
