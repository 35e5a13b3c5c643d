/*
 * Delegate list adapter over mixed items that requests a padded divider only beneath game rows. It
 * also gives stable ids to items that carry one.
 */
package com.jalnenix.fiba.screen.eventlist.base

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.provider.Identifiable
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams

class EventListAdapter : ListDelegateAdapter<Any>(), PaddedDividerDecoration.PaddedDividerDecoratedAdapter {

    override fun isPaddedDividerNeeded(position: Int): Boolean {
        // Only GameWithFavorableTeams rows get the padded divider; any other item type, such as a
        // header, does not.
        return getItem(position) is GameWithFavorableTeams
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // Items that are not Identifiable report NO_ID.
        return if (item is Identifiable) item.stableId else RecyclerView.NO_ID
    }
}
