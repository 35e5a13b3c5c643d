/*
 * Carries the arguments that open the game centre screen: it builds a URI path under the "game"
 * authority from the match id and loading title, and it travels between components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must write and read the same five values
 * in the same order, with an int flag in front of the optional filter.
 */
package com.jalnenix.fiba.screen.gamecentre

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.jalnenix.fiba.ext.appendQueryParameterIfNotNull
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFilter

data class GameCenterConfiguration(
        val matchId: String,
        val loadingTitle: String?,
        val selectedFilter: GameCenterFilter?,
        val homeTeamName: String?,
        val awayTeamName: String?
) : Parcelable, FibaConfiguration {

    override val authority: String
        get() = "game"

    constructor(matchId: String, loadingTitle: String?) : this(matchId, loadingTitle, null, null, null)

    /**
     * Only matchId and loadingTitle go into the URI, while selectedFilter and the two team names
     * survive only through the parcel.
     */
    override fun applyParams(builder: Uri.Builder): Uri.Builder =
            builder
                    .appendPath(matchId)
                    .appendQueryParameterIfNotNull("title", loadingTitle)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(matchId)
        parcel.writeString(loadingTitle)
        // The 1 or 0 flag tells the reader whether a filter name follows, and the enum is stored
        // by its name.
        if (selectedFilter != null) {
            parcel.writeInt(1)
            parcel.writeString(selectedFilter.name)
        } else parcel.writeInt(0)
        parcel.writeString(homeTeamName)
        parcel.writeString(awayTeamName)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GameCenterConfiguration> = object : Parcelable.Creator<GameCenterConfiguration> {
            override fun createFromParcel(parcel: Parcel): GameCenterConfiguration {
                // valueOf throws if the stored name matches no GameCenterFilter constant, and the
                // !! makes a null match id fail at once.
                return GameCenterConfiguration(parcel.readString()!!, parcel.readString(), if (parcel.readInt() != 0) GameCenterFilter.valueOf(parcel.readString()!!) else null, parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<GameCenterConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
