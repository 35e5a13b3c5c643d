/*
 * Represents a card action that points at static content by its id, bound from the JSON keys
 * static-card-action-type, title and static-content-id. writeToParcel writes the three strings in
 * declaration order, and CREATOR reads them back in that order into the constructor. equals and
 * hashCode compare all three values, so two actions with the same id but different titles are not
 * equal.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class StaticCardActionStaticContent(
    @Json(name = "static-card-action-type")
    override val staticCardActionType: String,
    @Json(name = "title")
    override val title: String,
    @Json(name = "static-content-id")
    val staticContentId: String
) : Parcelable, StaticCardAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StaticCardActionStaticContent) {
            return false
        }
        return staticCardActionType == other.staticCardActionType &&
                title == other.title &&
                staticContentId == other.staticContentId
    }

    /**
     * The hash combines the type, the title and the id in the same order that equals checks them.
     */
    override fun hashCode(): Int {
        var result = staticCardActionType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + staticContentId.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(staticCardActionType)
        dest.writeString(title)
        // The id is written last, so it is the third string CREATOR reads.
        dest.writeString(staticContentId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StaticCardActionStaticContent> {
            override fun createFromParcel(`in`: Parcel): StaticCardActionStaticContent {
                // The left-to-right argument evaluation mirrors the write order; !! throws
                // NullPointerException on a null string.
                return StaticCardActionStaticContent(`in`.readString()!!, `in`.readString()!!, `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<StaticCardActionStaticContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "StaticCardActionStaticContent(" +
                "staticCardActionType=" + staticCardActionType + ", " +
                "title=" + title + ", " +
                "staticContentId=" + staticContentId +
                ")"
    }
}
