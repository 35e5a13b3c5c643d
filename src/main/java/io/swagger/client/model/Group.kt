/*
 * Holds one group of a round and parcels it in three parts: the name, the standings preceded by
 * their count, and the qualifier count preceded by a presence flag. createFromParcel reads them
 * back in the same order.
 */
package io.swagger.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * One group of a group-phase round.
 *
 * @param name The group name
 * @param standings The teams' standings, in rank order
 * @param numberOfQualifiedTeams How many teams from the top qualify
 */

data class Group (

    @Json(name = "name") val name: String?,

    @Json(name = "standings") val standings: List<GroupStanding>,

    @Json(name = "number-of-qualified-teams") val numberOfQualifiedTeams: Int?
) : android.os.Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(name)
        // The size goes first so createFromParcel knows how many standings to read back.
        parcel.writeInt(standings.size)
        standings.forEach { it.writeToParcel(parcel, 0) }
        // A flag marks whether the count is present: null writes only 0, while 4 writes 1 then 4.
        numberOfQualifiedTeams?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Group> {
        override fun createFromParcel(parcel: android.os.Parcel): Group {
            val name = parcel.readString()
            val standingCount = parcel.readInt()
            val standings = ArrayList<GroupStanding>(standingCount).apply {
                repeat(standingCount) { add(GroupStanding.CREATOR.createFromParcel(parcel)) }
            }
            // The condition's readInt takes the flag, and only a non-zero flag lets the second
            // readInt take the value.
            return Group(name, standings, if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<Group?> {
            return arrayOfNulls(size)
        }
    }

}
