package com.jalnenix.fiba.ext

import java.util.Calendar
import java.util.Date

/**
 * The calendar day of this date: midnight at its start, in the default time zone.
 */
fun Date.toCalendarDay(): Calendar = Calendar.getInstance().apply {
    time = this@toCalendarDay
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
