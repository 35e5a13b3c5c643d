/*
 * Maps a player position to its short label from string resources, with one resource for each of
 * the seven positions.
 */
package com.jalnenix.fiba.ext

import android.content.Context
import com.fiba.bcl.R
import io.swagger.client.model.PlayerPosition
import io.swagger.client.model.PlayerPosition.*

fun PlayerPosition.getPositionAbbLabel(context: Context): String {
    // The when has no else branch, so adding a PlayerPosition value without a case here stops the
    // build.
    return when (this) {
        POINT_GUARD -> context.getString(R.string.player_position_abb_point_guard)
        SHOOTING_GUARD -> context.getString(R.string.player_position_abb_shooting_guard)
        CENTER -> context.getString(R.string.player_position_abb_center)
        POWER_FORWARD -> context.getString(R.string.player_position_abb_power_forward)
        SMALL_FORWARD -> context.getString(R.string.player_position_abb_small_forward)
        GUARD -> context.getString(R.string.player_position_abb_guard)
        FORWARD -> context.getString(R.string.player_position_abb_forward)
    }
}
