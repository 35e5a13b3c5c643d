/*
 * Holds the schedule screen's launch settings (phase, day, game to scroll to and a live flag) and
 * moves them between a Uri and a Parcel. applyParams and create map the phase, scrollTo and date
 * query parameters in both directions, with dates written as dd.MM.yyyy in an English locale.
 * writeToParcel and Creator must keep the same field order.
 */
package com.jalnenix.fiba.screen.schedule

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.jalnenix.fiba.ext.appendQueryParameterIfNotNull
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

data class ScheduleScreenConfiguration(
    val phaseId: String = "full-schedule",
    val selectedDay: Calendar? = null,
    val scrollToGameId: String? = null,
    private val scrollToLive: Boolean? = null
) : Parcelable, FibaConfiguration {
    override fun applyParams(builder: Uri.Builder): Uri.Builder {
        return builder
            .appendQueryParameter("phase", phaseId)
            .appendQueryParameterIfNotNull("scrollTo", scrollToGameId)
            .appendQueryParameterIfNotNull("date", selectedDay?.let { SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(it.time) })
    }

    override val authority: String get() = "schedule"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phaseId)
        parcel.writeSerializable(selectedDay)
        parcel.writeString(scrollToGameId)
        // The live flag is written as a presence int followed by the value: null writes just 0,
        // true writes 1 then 1, and false writes 1 then 0. createFromParcel reads it back in the
        // same order.
        parcel.writeInt(scrollToLive?.let {
            parcel.writeInt(1)
            if (it) 1 else 0
        } ?: 0)
    }

    class Creator : Parcelable.Creator<ScheduleScreenConfiguration> {
        override fun createFromParcel(source: Parcel) = ScheduleScreenConfiguration(
            source.readString()!!,
            source.readSerializable() as Calendar?,
            source.readString(),
            if (source.readInt() != 0) source.readInt() != 0 else null
        )

        override fun newArray(size: Int) = arrayOfNulls<ScheduleScreenConfiguration>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleScreenConfiguration> = Creator()

        fun create(uri: Uri): ScheduleScreenConfiguration {
            return ScheduleScreenConfiguration(
                phaseId = uri.getQueryParameter("phase") ?: "full-schedule",
                selectedDay = uri.getQueryParameter("date")?.let {
                    try {
                        Calendar.getInstance()
                            .also { calendar -> calendar.time = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).parse(it) }
                    } catch (e: ParseException) {
                        Timber.e("Date is not provided or malformed.")
                        null
                    }
                },
                scrollToGameId = uri.getQueryParameter("scrollTo")
            )
        }
    }
}
