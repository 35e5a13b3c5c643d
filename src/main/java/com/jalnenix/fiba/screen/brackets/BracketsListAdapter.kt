/*
 * List adapter for bracket items. It asks for a padded divider only under game rows and takes
 * stable ids from items that implement Identifiable, falling back to RecyclerView.NO_ID for all
 * other rows.
 */
package com.jalnenix.fiba.screen.brackets

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.provider.Identifiable
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams

class BracketsListAdapter : ListDelegateAdapter<Any>(), PaddedDividerDecoration.PaddedDividerDecoratedAdapter {

    override fun isPaddedDividerNeeded(position: Int) = getItem(position) is GameWithFavorableTeams

    override fun getItemId(position: Int) = (getItem(position) as? Identifiable)?.stableId ?: RecyclerView.NO_ID
}
