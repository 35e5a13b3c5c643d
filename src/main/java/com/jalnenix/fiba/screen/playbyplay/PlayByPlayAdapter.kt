/*
 * A delegate list adapter that reports stable item ids.
 */
package com.jalnenix.fiba.screen.playbyplay

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.provider.Identifiable

class PlayByPlayAdapter : ListDelegateAdapter<Any>() {
	init {
		setHasStableIds(true)
	}

	/**
	 * Every item must implement Identifiable, or this cast throws.
	 */
	override fun getItemId(position: Int): Long = (getItem(position) as Identifiable).stableId
}
