/*
 * Stats feed adapter that tells a PaddedDividerDecoration which rows get a padded divider: only
 * positions whose view type is the event or current-club delegate id.
 */
package com.jalnenix.fiba.screen.statslist

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration
import com.jalnenix.fiba.R

class StatsListAdapter : ListDelegateAdapter<Any>(), PaddedDividerDecoration.PaddedDividerDecoratedAdapter {

    override fun isPaddedDividerNeeded(position: Int) =
        getItemViewType(position) == R.id.delegate_stats_current_club ||
                getItemViewType(position) == R.id.delegate_stats_event
}
