/*
 * Holds offensive, defensive and total rebound counts, each optional, and parcels them either
 * inside BoxScore or on their own. Each count is written as a 1 flag plus its value, or as a lone
 * 0. createFromParcel reads the three entries back in the same offensive, defensive, total order.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BoxScoreRebounds (

    @Json(name = "offensive") val offensive: Int?,

    @Json(name = "defensive") val defensive: Int?,

    @Json(name = "total") val total: Int?

): Parcelable {

    /**
     * With offensive = 3, defensive = null and total = 3, the parcel holds 1, 3, 0, 1, 3. total is
     * stored as given, not computed from the other two.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        offensive?.let {
            parcel.writeInt(1)
            parcel.writeInt(offensive)
        } ?: parcel.writeInt(0)
        defensive?.let {
            parcel.writeInt(1)
            parcel.writeInt(defensive)
        } ?: parcel.writeInt(0)
        total?.let {
            parcel.writeInt(1)
            parcel.writeInt(total)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BoxScoreRebounds> {
        override fun createFromParcel(parcel: Parcel): BoxScoreRebounds {
            return BoxScoreRebounds(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<BoxScoreRebounds?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoxScoreRebounds> = Creator()
    }


}
