/*
 * Wraps one Game, read from the JSON key "meta", so it can be passed between Android components as
 * a Parcelable.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class HomeAwayGroupGame(
        @Json(name = "meta") val meta: Game
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HomeAwayGroupGame> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this.meta, flags)
    }

    class Creator : Parcelable.Creator<HomeAwayGroupGame> {
        override fun createFromParcel(parcel: Parcel): HomeAwayGroupGame {
            // The class loader lets the Game class whose name writeParcelable recorded be resolved
            // and recreated.
            return HomeAwayGroupGame(parcel.readParcelable<Game>(HomeAwayGroupGame::class.java.classLoader))
        }

        override fun newArray(i: Int): Array<HomeAwayGroupGame?> {
            return arrayOfNulls(i)
        }
    }
}
