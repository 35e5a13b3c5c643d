/*
 * Holds one bracket round, with its name, event phase and bracket groups, as mapped by Moshi from
 * JSON keys and passed through Android Parcels. Equality and hashing cover all three fields.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: name, phase
 * name, group count, then each group.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class RoundBrackets(
        @Json(name = "name") val name: String,
        @Json(name = "phase") val phase: EventPhase,
        @Json(name = "groups") val groups: List<GroupBrackets>
) : Parcelable, BaseRound {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass)
            return false
        other as RoundBrackets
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
        return "RoundBrackets(name=$name, phase=$phase, groups=$groups)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The enum is stored as its constant name, and valueOf on the read side throws for a name
        // that EventPhase does not define.
        dest.writeString(phase.name)
        dest.writeInt(groups.size)
        groups.forEach {
            // writeParcelable stores each group's class name before its data, which is why the
            // reader passes a class loader to readParcelable.
            dest.writeParcelable(it, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RoundBrackets> = object : Parcelable.Creator<RoundBrackets> {
            override fun createFromParcel(source: Parcel): RoundBrackets {
                val name = source.readString()
                val phase = EventPhase.valueOf(source.readString())
                val groupCount = source.readInt()
                val groups = ArrayList<GroupBrackets>(groupCount).apply {
                    repeat(groupCount) {
                        add(source.readParcelable<GroupBrackets>(RoundBrackets::class.java.classLoader))
                    }
                }
                return RoundBrackets(name, phase, groups)
            }

            override fun newArray(size: Int): Array<RoundBrackets?> = arrayOfNulls(size)
        }
    }
}
