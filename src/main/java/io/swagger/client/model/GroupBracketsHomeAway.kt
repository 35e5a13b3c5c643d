/*
 * Models the home-and-away form of GroupBrackets: a type string, a list of games and an optional
 * qualified-team entry. Moshi maps the hyphenated JSON keys, and writeToParcel and
 * createFromParcel use the same fixed order: type, game count, each game, then a flagged qualified
 * entry.
 */
package io.swagger.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * The home and away type of brackets
 */

data class GroupBracketsHomeAway (
    @Json(name = "group-brackets-type") override val groupBracketsType: String,

    @Json(name = "games") val games: List<HomeAwayGroupGame>,

    @Json(name = "qualified") val qualified: GroupBracketsHomeAwayQualified?
) : android.os.Parcelable, GroupBrackets {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(groupBracketsType)
        // The size goes first so the reader knows how many games to read; two games write 2
        // followed by each game's fields.
        parcel.writeInt(games.size)
        for (game in games) {
            game.writeToParcel(parcel, 0)
        }
        if (qualified != null) {
            parcel.writeInt(1)
            qualified.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupBracketsHomeAway> {
        override fun createFromParcel(parcel: android.os.Parcel): GroupBracketsHomeAway {
            val groupBracketsType = parcel.readString()!!
            var count = parcel.readInt()
            val games = ArrayList<HomeAwayGroupGame>(count)
            // Counts down from the stored size and reads one game per pass, so a size of 0 yields
            // an empty list.
            while (count != 0) {
                games.add(HomeAwayGroupGame.CREATOR.createFromParcel(parcel))
                count--
            }
            val qualified = if (parcel.readInt() != 0)
                GroupBracketsHomeAwayQualified.CREATOR.createFromParcel(parcel) else null
            return GroupBracketsHomeAway(groupBracketsType, games, qualified)
        }

        override fun newArray(size: Int): Array<GroupBracketsHomeAway?> {
            return arrayOfNulls(size)
        }
    }

}
