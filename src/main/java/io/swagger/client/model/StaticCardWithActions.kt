/*
 * Represents a card with a type tag, a title, an optional description and an ordered list of
 * actions of any StaticCardAction kind, bound from JSON through Moshi key names. Parceling writes
 * the three strings, then the action count, then each action with writeParcelable, which records
 * the concrete class so mixed action types survive the round trip. CREATOR reverses this step for
 * step. equals compares all four fields, and list equality relies on each action's own equals.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class StaticCardWithActions(
    @Json(name = "static-card-type")
    override val staticCardType: String,
    @Json(name = "title")
    override val title: String,
    @Json(name = "description")
    override val description: String?,
    @Json(name = "actions")
    val actions: List<StaticCardAction>
) : Parcelable, StaticCard {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StaticCardWithActions) {
            return false
        }
        return staticCardType == other.staticCardType &&
                title == other.title &&
                description == other.description &&
                actions == other.actions
    }

    override fun hashCode(): Int {
        var result = staticCardType.hashCode()
        result = 31 * result + title.hashCode()
        // description may be null; Kotlin's hashCode on a nullable receiver returns 0 for null
        // instead of throwing.
        result = 31 * result + description.hashCode()
        result = 31 * result + actions.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(staticCardType)
        dest.writeString(title)
        // writeString accepts null, and the matching readString in CREATOR, which has no !!,
        // returns it as null.
        dest.writeString(description)
        // The count is written before the elements so the reader knows how many actions to read.
        dest.writeInt(actions.size)

        for (a in actions) {
            // writeParcelable stores each action's class name ahead of its fields, which lets
            // readParcelable choose the matching CREATOR for whichever StaticCardAction
            // implementation was stored.
            dest.writeParcelable(a, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StaticCardWithActions> {
            override fun createFromParcel(`in`: Parcel): StaticCardWithActions {
                val staticCardType = `in`.readString()!!
                val title = `in`.readString()!!
                val description = `in`.readString()
                val size = `in`.readInt()
                // The class loader lets readParcelable resolve each stored class name; List(size)
                // reads the actions in the order they were written.
                val actions = List(size) { `in`.readParcelable<StaticCardAction>(StaticCardWithActions::class.java.classLoader) as StaticCardAction }
                return StaticCardWithActions(staticCardType, title, description, actions)
            }

            override fun newArray(size: Int): Array<StaticCardWithActions?> {
                // The framework uses this for typed arrays, and every slot starts as null.
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "StaticCardWithActions(" +
                "staticCardType=" + staticCardType + ", " +
                "title=" + title + ", " +
                "description=" + description + ", " +
                "actions=" + actions +
                ")"
    }
}
