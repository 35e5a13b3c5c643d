/*
 * Carries both team names and nullable shot values for the radial-chart row, with a
 * caller-supplied stable id.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import com.jalnenix.ffcommon.base.provider.Identifiable

data class GameStatsShotsRecapCharts(
    val leftTeam: String?,
    val leftValue: Float?,
    val rightTeam: String?,
    val rightValue: Float?,
    private val id: Long,
) : Identifiable {
    override fun getStableId(): Long = id
}
