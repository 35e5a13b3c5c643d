/*
 * Describes a team that advanced from the group, with the next round's name and the aggregated
 * points difference. It writes these three values to a Parcel in a fixed order (team, name,
 * difference), and createFromParcel reads them back in that same order.
 */
package io.swagger.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * The team details when is qualified for the next round
 *
 * @param nextRoundName The next round name
 * @param aggregatedPointsDiff The aggregated points diff
 */
data class GroupBracketsHomeAwayQualified (

    @Json(name = "team") val team: Team,

    @Json(name = "next-round-name") val nextRoundName: String?,

    @Json(name = "aggregated-points-diff") @JvmField val aggregatedPointsDiff: Int
) : android.os.Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        team.writeToParcel(parcel, 0)
        // Parcel.writeString accepts null, so nextRoundName needs no presence flag; readString on
        // the reading side returns null for it.
        parcel.writeString(nextRoundName)
        parcel.writeInt(aggregatedPointsDiff)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupBracketsHomeAwayQualified> {
        override fun createFromParcel(parcel: android.os.Parcel): GroupBracketsHomeAwayQualified {
            return GroupBracketsHomeAwayQualified(
                Team.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GroupBracketsHomeAwayQualified?> {
            return arrayOfNulls(size)
        }
    }

}
