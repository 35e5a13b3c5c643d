/*
 * Builds a play period's display name. Overtime puts its index into one template, and quarters use
 * fixed strings.
 */
package com.jalnenix.fiba.ext

import android.content.res.Resources
import com.fiba.bcl.R
import io.swagger.client.model.PlayPeriod

fun PlayPeriod.getFullName(res: Resources): String {
    return when (type) {
        PlayPeriod.TypeEnum.OVERTIME -> res.getString(R.string.game_ot_full_format, index.toString())
        PlayPeriod.TypeEnum.QUARTER -> {
            // A quarter index outside 1..4 falls back to the no-data string and does not fail.
            val resId = when (index) {
                1 -> R.string.game_q1_full
                2 -> R.string.game_q2_full
                3 -> R.string.game_q3_full
                4 -> R.string.game_q4_full
                else -> R.string.sports_no_data
            }
            res.getString(resId)
        }
    }
}
