/*
 * Holds a pair of BigDecimal values keyed home and away, and parcels them through Java
 * serialization. The reader casts each value back in the order written, home first.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.math.BigDecimal

data class PredictWinnerResult(

    @Json(name = "home")
    val home: BigDecimal,

    @Json(name = "away")
    val away: BigDecimal
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable keeps the full scale and precision of BigDecimal, which a plain double
        // write would not.
        parcel.writeSerializable(home)
        parcel.writeSerializable(away)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PredictWinnerResult> {
            override fun createFromParcel(parcel: Parcel) =
                PredictWinnerResult(
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal
                )

            override fun newArray(size: Int) = arrayOfNulls<PredictWinnerResult>(size)
        }
    }
}
