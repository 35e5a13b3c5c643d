/*
 * Shows a mixed list of game-stat rows with stable ids, and asks for a padded divider only under
 * team-comparison rows.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.provider.Identifiable
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration
import com.jalnenix.fiba.R

class GameStatsAdapter : ListDelegateAdapter<Any>(), PaddedDividerDecoration.PaddedDividerDecoratedAdapter {
    init {
        setHasStableIds(true)
    }

    /**
     * Every item must implement Identifiable, or this cast throws.
     */
    override fun getItemId(position: Int) = (getItem(position) as Identifiable).stableId

    override fun isPaddedDividerNeeded(position: Int): Boolean =
        getItemViewType(position) == R.id.delegate_game_stat_team_comparision
}
