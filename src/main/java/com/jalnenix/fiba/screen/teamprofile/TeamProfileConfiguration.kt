/*
 * Parcelable configuration of the team profile screen, keyed by team id, with the selected filter
 * defaulting to ROSTER and an optional team name. Its URI form uses the authority teamprofile with
 * the team id as the path, which the activity reads back from the first path segment.
 */
package com.jalnenix.fiba.screen.teamprofile

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFilter

data class TeamProfileConfiguration(
    override val teamId: String,
    val selectedFilter: TeamFilter,
    val teamName: String?
) : TeamProfileContract.Configuration {

    constructor(teamId: String) : this(teamId, TeamFilter.ROSTER, null)

    override val authority: String
        get() = "teamprofile"

    /**
     * A null filter returns this same instance unchanged; otherwise copy yields a new
     * configuration with only the filter replaced.
     */
    fun withSelectedFilter(filter: TeamFilter?): TeamProfileConfiguration {
        filter ?: return this
        return copy(selectedFilter = filter)
    }

    override fun applyParams(builder: Uri.Builder): Uri.Builder {
        return builder.path(teamId)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teamId)
        parcel.writeString(selectedFilter.name)
        parcel.writeString(teamName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamProfileConfiguration> = object : Parcelable.Creator<TeamProfileConfiguration> {
            // Fields are read back in the order writeToParcel wrote them. The filter is restored
            // from its enum name with valueOf, which throws for a name that matches no TeamFilter
            // constant.
            override fun createFromParcel(parcel: Parcel) = TeamProfileConfiguration(
                teamId = parcel.readString()!!,
                selectedFilter = TeamFilter.valueOf(parcel.readString()!!),
                teamName = parcel.readString()
            )

            override fun newArray(size: Int): Array<TeamProfileConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
