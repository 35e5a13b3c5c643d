/*
 * Holds a titled pair of nullable values, using the title's hash as its stable id.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import com.jalnenix.ffcommon.base.provider.Identifiable

data class GameStatsShotsRecapHorizontal(
    val title: String,
    val leftValue: Float?,
    val rightValue: Float?
) : Identifiable {
    override fun getStableId(): Long =
        title.hashCode().toLong()
}
