/*
 * Models a team's player as decoded from JSON by Moshi via the @Json keys, and lets it cross
 * Android component boundaries as a Parcelable. writeToParcel emits the fields in one fixed order
 * and Creator.createFromParcel consumes them in exactly that order, so any field that is added,
 * removed or reordered must be changed in both. Optional nested objects and the enum get an int
 * presence flag first: 1 followed by the value, or only 0 for null.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class TeamPlayer(

    @Json(name="id")
    @JvmField
    val id: Long,

    @Json(name="first-name")
    override val firstName: String,

    @Json(name="last-name")
    override val lastName: String,

    @Json(name="head-shot")
    override val headShot: ImageCloudinary? = null,

    @Json(name="shirt-number")
    override val shirtNumber: String? = null,

    @Json(name="position")
    override val position: PlayerPosition? = null,

    @Json(name="height")
    override val height: PlayerHeight? = null,

    @Json(name="team")
    val team: Team

) : Parcelable, BaseTeamPlayer {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // For a null headShot only the 0 is written, and the reader's takeIf turns that 0 into
        // null without calling ImageCloudinary.CREATOR.
        headShot?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(shirtNumber)
        position?.let {
            parcel.writeInt(1)
            // The enum is sent as its constant name and rebuilt with PlayerPosition.valueOf, which
            // throws if the name read back is not one of its constants.
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        height?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        team.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TeamPlayer> {
        override fun createFromParcel(parcel: Parcel): TeamPlayer {
            return TeamPlayer(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { ImageCloudinary.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { PlayerPosition.valueOf(parcel.readString()) },
                parcel.readInt().takeIf { it != 0 }?.let { PlayerHeight.CREATOR.createFromParcel(parcel) },
                Team.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TeamPlayer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamPlayer> = Creator()
    }
}
