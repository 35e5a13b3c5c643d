/*
 * Models a standings snapshot made of two status flags plus optional lists of group standings and
 * brackets, filled from JSON through the Moshi key names on the constructor. writeToParcel writes
 * the flags as ints, then each list as a presence marker, a count and each element's own parcel
 * data. CREATOR reads everything back in exactly that order, so a change to one side must be
 * mirrored on the other. equals and hashCode cover all four fields.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class Standings : Parcelable {
    @JvmField
    val isGroupPhaseFinished: Boolean
    @JvmField
    val isAnyMatchLive: Boolean
    /**
     * Null and empty stay distinct across a parcel: null travels as marker 0, while an empty list
     * travels as marker 1 followed by size 0.
     */
    val groupStandings: List<RoundGroupStandings>?
    val brackets: List<RoundBrackets>?

    constructor(
        @Json(name = "is-group-phase-finished") isGroupPhaseFinished: Boolean,
        @Json(name = "is-any-match-live") isAnyMatchLive: Boolean,
        @Json(name = "group-standings") groupStandings: List<RoundGroupStandings>?,
        @Json(name = "brackets") brackets: List<RoundBrackets>?
    ) {
        this.isGroupPhaseFinished = isGroupPhaseFinished
        this.isAnyMatchLive = isAnyMatchLive
        this.groupStandings = groupStandings
        this.brackets = brackets
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Standings) {
            return false
        }
        return isGroupPhaseFinished == other.isGroupPhaseFinished &&
                isAnyMatchLive == other.isAnyMatchLive &&
                groupStandings == other.groupStandings &&
                brackets == other.brackets
    }

    override fun hashCode(): Int {
        var result: Int
        // Booleans count as 1 or 0 and null lists as 0. For example, both flags true and both
        // lists null gives 1, then 31*1+1=32, then 31*32=992, then 31*992=30752.
        result = if (isGroupPhaseFinished) 1 else 0
        result = 31 * result + if (isAnyMatchLive) 1 else 0
        result = 31 * result + if (groupStandings != null) groupStandings.hashCode() else 0
        result = 31 * result + if (brackets != null) brackets.hashCode() else 0
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 and read back as readInt() != 0, so any non-zero int
        // counts as true.
        dest.writeInt(if (isGroupPhaseFinished) 1 else 0)
        dest.writeInt(if (isAnyMatchLive) 1 else 0)
        // Each list is preceded by a presence marker: 1 when present, 0 when null
        if (groupStandings != null) {
            dest.writeInt(1)
            dest.writeInt(groupStandings.size)
            for (r in groupStandings) {
                // Elements are written inline with no class name, so the reader must already know
                // the element type; createFromParcel rebuilds them through
                // RoundGroupStandings.CREATOR.
                r.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        if (brackets != null) {
            dest.writeInt(1)
            dest.writeInt(brackets.size)
            for (r in brackets) {
                r.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Standings> = object : Parcelable.Creator<Standings> {
            override fun createFromParcel(`in`: Parcel): Standings {
                // The reads run in the same order as writeToParcel: two flags, then the
                // group-standings block, then the brackets block.
                val isGroupPhaseFinished = `in`.readInt() != 0
                val isAnyMatchLive = `in`.readInt() != 0
                val groupStandings: List<RoundGroupStandings>?
                if (`in`.readInt() != 0) {
                    // This is reached only after marker 1; the next int is the element count that
                    // writeToParcel stored.
                    val size: Int = `in`.readInt()
                    val list = ArrayList<RoundGroupStandings>(size)
                    repeat(size) {
                        // Each element consumes its own fields, which leaves the parcel positioned
                        // at the next element or at the brackets marker.
                        list.add(RoundGroupStandings.CREATOR.createFromParcel(`in`) as RoundGroupStandings)
                    }
                    groupStandings = list
                } else {
                    groupStandings = null
                }
                val brackets: List<RoundBrackets>?
                if (`in`.readInt() != 0) {
                    val size: Int = `in`.readInt()
                    val list = ArrayList<RoundBrackets>(size)
                    repeat(size) {
                        list.add(RoundBrackets.CREATOR.createFromParcel(`in`) as RoundBrackets)
                    }
                    brackets = list
                } else {
                    brackets = null
                }
                return Standings(isGroupPhaseFinished, isAnyMatchLive, groupStandings, brackets)
            }

            override fun newArray(size: Int): Array<Standings?> {
                // The framework uses this for typed arrays, and every slot starts as null.
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        // Kotlin string concatenation renders a null list as the text null.
        return "Standings(" +
                "isGroupPhaseFinished=" + isGroupPhaseFinished + ", " +
                "isAnyMatchLive=" + isAnyMatchLive + ", " +
                "groupStandings=" + groupStandings + ", " +
                "brackets=" + brackets +
                ")"
    }
}
