/*
 * Pairs a player with an integer leader value. Moshi decodes it, and it is parceled as the player
 * inline followed by the value.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TeamLeader (
        @Json(name = "player")
    val player: Player,
        @Json(name = "value")
        @JvmField
    val value: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamLeader> = object : Parcelable.Creator<TeamLeader> {
            override fun createFromParcel(source: Parcel) = TeamLeader(
                Player.CREATOR.createFromParcel(source),
                source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<TeamLeader>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The player is written first, so createFromParcel reads it through Player.CREATOR before
        // reading the int value.
        player.writeToParcel(dest, 0)
        writeInt(value)
    }
}
