/*
 * Represents a card action with a link and a target title, bound from four JSON keys and usable as
 * a StaticCardAction. writeToParcel writes the four strings in declaration order, and CREATOR
 * passes four readString results to the constructor in that same order; swapping either side would
 * silently exchange, for example, link and targetTitle. equals and hashCode compare all four
 * strings.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class StaticCardActionInternal(
    @Json(name = "static-card-action-type")
    override val staticCardActionType: String,
    @Json(name = "title")
    override val title: String,
    @Json(name = "link")
    val link: String,
    @Json(name = "target-title")
    val targetTitle: String
) : Parcelable, StaticCardAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StaticCardActionInternal) {
            return false
        }
        return staticCardActionType == other.staticCardActionType &&
                title == other.title &&
                link == other.link &&
                targetTitle == other.targetTitle
    }

    /**
     * Each later field shifts the running value by 31 before adding its own hash, so the field
     * order affects the result.
     */
    override fun hashCode(): Int {
        var result = staticCardActionType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + targetTitle.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(staticCardActionType)
        dest.writeString(title)
        dest.writeString(link)
        // targetTitle goes last, and the fourth readString in CREATOR picks it up.
        dest.writeString(targetTitle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StaticCardActionInternal> {
            override fun createFromParcel(`in`: Parcel): StaticCardActionInternal {
                // The arguments are evaluated left to right, which matches the write order; each
                // !! throws if the parcel holds null at that position.
                return StaticCardActionInternal(`in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<StaticCardActionInternal?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "StaticCardActionInternal(" +
                "staticCardActionType=" + staticCardActionType + ", " +
                "title=" + title + ", " +
                "link=" + link + ", " +
                "targetTitle=" + targetTitle +
                ")"
    }
}
