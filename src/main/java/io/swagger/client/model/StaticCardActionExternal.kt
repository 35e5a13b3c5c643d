/*
 * Represents a card action that carries a link, bound from the JSON keys static-card-action-type,
 * title and link, and usable wherever a StaticCardAction is expected. writeToParcel writes the
 * three strings in declaration order, and CREATOR reads them back in that same order into the
 * constructor, so reordering either side would swap fields. equals and hashCode cover all three
 * values.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class StaticCardActionExternal(
    @Json(name = "static-card-action-type")
    override val staticCardActionType: String,
    @Json(name = "title")
    override val title: String,
    @Json(name = "link")
    val link: String
) : Parcelable, StaticCardAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StaticCardActionExternal) {
            return false
        }
        return staticCardActionType == other.staticCardActionType &&
                title == other.title &&
                link == other.link
    }

    /**
     * The 31-multiplier combination covers the same three strings as equals, so equal actions
     * always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = staticCardActionType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + link.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(staticCardActionType)
        dest.writeString(title)
        dest.writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StaticCardActionExternal> {
            override fun createFromParcel(`in`: Parcel): StaticCardActionExternal {
                // Each readString()!! throws NullPointerException if the parcel holds null at that
                // position; the arguments follow the order written by writeToParcel.
                return StaticCardActionExternal(`in`.readString()!!, `in`.readString()!!, `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<StaticCardActionExternal?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "StaticCardActionExternal(" +
                "staticCardActionType=" + staticCardActionType + ", " +
                "title=" + title + ", " +
                "link=" + link +
                ")"
    }
}
