/*
 * Holds the mixed list of PlayersSection headers and FavorablePlayer rows. Stable ids are on, and
 * every item must implement Identifiable or getItemId throws a ClassCastException. Padded dividers
 * are drawn only under player rows. Fast-scroll popup text comes from each header's name or each
 * player's section rule.
 */
package com.jalnenix.fiba.screen.players

import android.content.res.Resources
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.provider.Identifiable
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView

class PlayersRecyclerAdapter(private val resources: Resources) : ListDelegateAdapter<Any>(),
        PaddedDividerDecoration.PaddedDividerDecoratedAdapter, FastScrollRecyclerView.SectionedAdapter {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return (getItem(position) as Identifiable).stableId
    }

    override fun isPaddedDividerNeeded(position: Int): Boolean {
        return getItem(position) is FavorablePlayer
    }

    override fun getSectionName(position: Int): String {
        val item = getItem(position)
        return when (item) {
            is PlayersSection -> item.sectionName
            is FavorablePlayer -> item.getSectionName(resources)
            else -> throw IllegalArgumentException("Item type doesn't support sections: " + item!!.javaClass)
        }
    }
}
