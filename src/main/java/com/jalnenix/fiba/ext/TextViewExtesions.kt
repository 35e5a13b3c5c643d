/*
 * Shows a nullable statistic in a TextView and falls back to the sports_no_data string when it is
 * null; floats are formatted by toStringWithOneDigitAfterDot.
 */
package com.jalnenix.fiba.ext

import android.widget.TextView
import com.fiba.bcl.R

fun TextView.setSportData(value: Int?) {
    if (value != null) {
        text = value.toString()
    } else {
        text = context.resources.getString(R.string.sports_no_data)
    }
}

fun TextView.setSportData(value: Float?) {
    if (value != null) {
        text = value.toStringWithOneDigitAfterDot()
    } else {
        text = context.resources.getString(R.string.sports_no_data)
    }
}
