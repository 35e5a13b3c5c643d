/*
 * Pairs a team with its favourite flag and makes the pair Parcelable, written as the team
 * parcelable followed by an int flag.
 */
package com.jalnenix.fiba.screen.teams

import android.os.Parcel
import android.os.Parcelable

import io.swagger.client.model.Team

data class FavorableTeam(val team: Team, val favorite: Boolean) : Parcelable {

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<FavorableTeam> {

			override fun createFromParcel(parcel: Parcel): FavorableTeam {
				// Reads in the same order writeToParcel writes: the team, then the int, where any
				// nonzero value means favourite.
				return FavorableTeam(parcel.readParcelable(FavorableTeam::class.java.classLoader)!!, parcel.readInt() != 0)
			}

			override fun newArray(size: Int): Array<FavorableTeam?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeParcelable(team, flags)
		parcel.writeInt(if (favorite) 1 else 0)
	}
}
