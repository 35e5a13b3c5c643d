/*
 * Describes a player by id, names and an optional head shot, shirt number, position and height,
 * with field-by-field equality and Android parcel support. writeToParcel and CREATOR share one
 * layout: a 1/0 presence int comes before each nullable object or enum, and the value follows only
 * when present. A parcel carries no field names, so both methods must keep the same order.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class Player(
    @Json(name = "id") val id: kotlin.Long,
    @Json(name = "first-name") override val firstName: kotlin.String,
    @Json(name = "last-name") override val lastName: kotlin.String,
    @Json(name = "head-shot") override val headShot: ImageCloudinary?,
    @Json(name = "shirt-number") override val shirtNumber: kotlin.String?,
    @Json(name = "position") override val position: PlayerPosition?,
    @Json(name = "height") override val height: PlayerHeight?
) : Parcelable, BasePlayer {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // The flag tells createFromParcel whether to call ImageCloudinary.CREATOR; without it, a
        // missing head shot could not be told apart from the next field.
        parcel.writeInt(if (headShot != null) 1 else 0)
        headShot?.writeToParcel(parcel, 0)
        // No flag is needed here, because writeString accepts null and readString returns it.
        parcel.writeString(shirtNumber)
        parcel.writeInt(if (position != null) 1 else 0)
        // Stored by constant name, such as POINT_GUARD, because the reader uses valueOf, which
        // would reject the JSON value "point-guard".
        position?.let { parcel.writeString(it.name) }
        parcel.writeInt(if (height != null) 1 else 0)
        height?.writeToParcel(parcel, 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Player) return false

        if (id != other.id) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (headShot != other.headShot) return false
        if (shirtNumber != other.shirtNumber) return false
        if (position != other.position) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        // A null optional field contributes 0 at its step of the chain.
        result = 31 * result + (headShot?.hashCode() ?: 0)
        result = 31 * result + (shirtNumber?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Player(id=$id, firstName=$firstName, lastName=$lastName, headShot=$headShot, shirtNumber=$shirtNumber, position=$position, height=$height)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Player> = object : Parcelable.Creator<Player> {
            override fun createFromParcel(parcel: Parcel): Player {
                // Arguments are evaluated left to right, matching the write order, and the !! on
                // the names holds because both are non-null when written.
                return Player(parcel.readLong(), parcel.readString()!!, parcel.readString()!!,
                    if (parcel.readInt() != 0) ImageCloudinary.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) PlayerPosition.valueOf(parcel.readString()!!) else null,
                    if (parcel.readInt() != 0) PlayerHeight.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<Player?> {
                return arrayOfNulls(size)
            }
        }
    }
}
