/*
 * Holds a player's height in centimeters and in inches as two independent ints, and nothing checks
 * that one matches the other. It is parcelled as centimeters then inches, the order CREATOR reads
 * back.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class PlayerHeight(
    @Json(name = "centimeters") val centimeters: kotlin.Int,
    @Json(name = "inches") val inches: kotlin.Int
) : Parcelable {


    override fun describeContents() = 0

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true

        if (other !is PlayerHeight) return false

        return centimeters == other.centimeters && inches == other.inches
    }

    override fun hashCode(): kotlin.Int {
        // For 201 cm and 79 in this gives 201 * 31 + 79 = 6310.
        return centimeters.hashCode() * 31 + inches.hashCode()
    }

    override fun toString() = "PlayerHeight(centimeters=$centimeters, inches=$inches)"

    companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<PlayerHeight> = object : android.os.Parcelable.Creator<PlayerHeight> {
        override fun createFromParcel(source: Parcel): PlayerHeight {
            // Left-to-right argument evaluation makes the first readInt centimeters and the second
            // inches.
            return PlayerHeight(source.readInt(), source.readInt())
        }

        override fun newArray(size: kotlin.Int): Array<PlayerHeight?> {
            return arrayOfNulls(size)
        }
    }
    }

    override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
        dest.writeInt(centimeters)
        dest.writeInt(inches)
        }

}
