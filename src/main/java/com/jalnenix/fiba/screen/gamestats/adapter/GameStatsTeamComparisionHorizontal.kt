/*
 * Titled comparison row whose stable id is the title's hash, so equal titles share an id.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import com.jalnenix.ffcommon.base.provider.Identifiable

data class GameStatsTeamComparisionHorizontal(
	val title: String,
	val leftValue: String?,
	val rightValue: String?
) : Identifiable {
	override fun getStableId(): Long = title.hashCode().toLong()
}
