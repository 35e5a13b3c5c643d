/*
 * Parcelable arguments for one day's schedule: the day, the phase name, an optional game id and an
 * optional scroll-to-live flag.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Calendar

@Parcelize
data class DayScheduleConfiguration(val calendarDay: Calendar, val phaseName: String, val gameId: String?, val scrollToLive: Boolean?) : Parcelable
