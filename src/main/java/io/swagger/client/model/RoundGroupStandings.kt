/*
 * Carries a named round of group standings with its event phase and Group list, read from JSON by
 * Moshi and copied across Android Parcels. Writing and reading walk the fields in one fixed order:
 * name, phase name, group count, then each group's own data. Any change to one side must be
 * mirrored in the other.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class RoundGroupStandings(
        @Json(name = "name") val name: String,
        @Json(name = "phase") val phase: EventPhase,
        @Json(name = "groups") val groups: List<Group>
) : Parcelable, BaseRound {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RoundGroupStandings
        return name == other.name &&
                phase == other.phase &&
                groups == other.groups
    }

    override fun hashCode(): Int {
        return (name.hashCode() * 31 +
                phase.hashCode()) * 31 +
                groups.hashCode()
    }

    override fun toString(): String {
        return "RoundGroupStandings(name=$name, phase=$phase, groups=$groups)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(phase.name)
        dest.writeInt(groups.size)
        // Groups are written inline without a class name, unlike RoundBrackets, so the reader
        // calls Group.CREATOR directly and always rebuilds them as Group.
        groups.forEach { it.writeToParcel(dest, 0) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RoundGroupStandings> = object : Parcelable.Creator<RoundGroupStandings> {
            override fun createFromParcel(source: Parcel): RoundGroupStandings {
                val name = source.readString()
                val phase = EventPhase.valueOf(source.readString())
                // The count written first tells the loop how many groups follow; with 0 the list
                // comes back empty.
                val groupCount = source.readInt()
                val groups = ArrayList<Group>(groupCount).apply {
                    repeat(groupCount) {
                        add(Group.CREATOR.createFromParcel(source))
                    }
                }
                return RoundGroupStandings(name, phase, groups)
            }

            override fun newArray(size: Int): Array<RoundGroupStandings?> = arrayOfNulls(size)
        }
    }
}
