/*
 * Header row item holding two optional side labels and a caller-supplied stable id.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import com.jalnenix.ffcommon.base.provider.Identifiable

data class GameStatsTeamComparisionHeader(
	val leftValue: String?,
	val rightValue: String?,
	private val id: Long
) : Identifiable {

	override fun getStableId(): Long {
		return id
	}
}
