/*
 * Holds a game's optional extra details: ticket link, broadcasters, cumulative stats for both
 * teams and the winner prediction, and parcels them. Each nullable object after the link is
 * preceded by an int flag, 1 if present and 0 if null, which CREATOR checks before reading. The
 * nullable link needs no flag because writeString and readString carry null themselves.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class GameDetails(
        @Json(name = "buy-tickets-link") val buyTicketsLink: String?,
        @Json(name = "broadcasters") val broadcasters: List<GameDetailsBroadcasters>?,
        @Json(name = "home-team") val homeTeam: TeamStatsCumulated?,
        @Json(name = "away-team") val awayTeam: TeamStatsCumulated?,
        @Json(name = "predict-winner") val predictWinner: PredictWinnerResult?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(buyTicketsLink)
        // For a list of two broadcasters the parcel gets 1, 2, then both entries. A null list
        // writes only 0, and CREATOR then skips the size read.
        broadcasters?.let {
            dest.writeInt(1)
            dest.writeInt(broadcasters.size)
            it.forEach { it.writeToParcel(dest, 0) }
        } ?: dest.writeInt(0)
        homeTeam?.let {
            dest.writeInt(1)
            homeTeam.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        awayTeam?.let {
            dest.writeInt(1)
            awayTeam.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        predictWinner?.let {
            dest.writeInt(1)
            predictWinner.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameDetails> = object : Parcelable.Creator<GameDetails> {
            // Arguments are evaluated in the order they are written, which matches the write
            // order. Reordering them would misalign every later read.
            override fun createFromParcel(parcel: Parcel) = GameDetails(
                    buyTicketsLink = parcel.readString(),
                    broadcasters = if (parcel.readInt() != 0) List(parcel.readInt()) { GameDetailsBroadcasters.CREATOR.createFromParcel(parcel) } else null,
                    homeTeam = if (parcel.readInt() != 0) TeamStatsCumulated.CREATOR.createFromParcel(parcel) else null,
                    awayTeam = if (parcel.readInt() != 0) TeamStatsCumulated.CREATOR.createFromParcel(parcel) else null,
                    predictWinner = if (parcel.readInt() != 0) PredictWinnerResult.CREATOR.createFromParcel(parcel) else null)

            override fun newArray(size: Int) = arrayOfNulls<GameDetails>(size)
        }
    }
}
