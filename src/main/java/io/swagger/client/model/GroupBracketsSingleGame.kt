/*
 * Represents the single-game form of GroupBrackets, holding the type string and one game, and
 * sends both through a Parcel in that order.
 */
package io.swagger.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * The group brackets single game
 *
 * @param groupBracketsType The group brackets type
 */

data class GroupBracketsSingleGame (

    @Json(name = "group-brackets-type") override val groupBracketsType: String,

    @Json(name = "game") val game: Game

): android.os.Parcelable, GroupBrackets {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(groupBracketsType)
        // writeParcelable records the object's class name before its data, so the reader can find
        // the matching creator through the given class loader; the !! in createFromParcel throws
        // if that read yields null.
        parcel.writeParcelable(game, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupBracketsSingleGame> {
        override fun createFromParcel(parcel: android.os.Parcel): GroupBracketsSingleGame {
            return GroupBracketsSingleGame(
                parcel.readString()!!,
                parcel.readParcelable<Game>(GroupBracketsSingleGame::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<GroupBracketsSingleGame?> {
            return arrayOfNulls(size)
        }
    }

}
