/*
 * Formats a player name for analytics, giving the last name and then the first name to the format
 * string.
 */
package com.jalnenix.fiba.ext

import android.content.res.Resources
import com.fiba.bcl.R
import io.swagger.client.model.BasePlayer

fun BasePlayer.getAnalyticsName(res: Resources): CharSequence =
    res.getString(R.string.player_name_format, lastName, firstName)
