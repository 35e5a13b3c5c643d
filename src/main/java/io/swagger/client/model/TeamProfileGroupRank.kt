/*
 * Pairs a group name with the team's rank in that group, mapped from JSON by Moshi and parcelled
 * for Android as a string followed by an int.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class TeamProfileGroupRank(

    @Json(name="group-name")
    val groupName: String,

    @Json(name="rank")
    @JvmField
    val rank: Int

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        parcel.writeInt(rank)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TeamProfileGroupRank> {
        /**
         * Reads groupName and then rank, the same order writeToParcel wrote them; changing the
         * order on only one side would misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel): TeamProfileGroupRank {
            return TeamProfileGroupRank(
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TeamProfileGroupRank?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamProfileGroupRank> = Creator()
    }
}
