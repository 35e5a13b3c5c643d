/*
 * Wraps a BoxScore with its expanded flag and a caller-supplied id, which getStableId returns as
 * the item's stable identity.
 */
package com.jalnenix.fiba.screen.boxscore

import com.jalnenix.ffcommon.base.provider.Identifiable

import io.swagger.client.model.BoxScore

data class ExpandableBoxScore(val boxScore: BoxScore, val expanded: Boolean, private val id: Long) : Identifiable {

	override fun getStableId(): Long {
		return id
	}
}
