/*
 * Adapter for the roster list that holds mixed item types and asks for padded dividers only under
 * rows whose item is a TeamPlayer.
 */
package com.jalnenix.fiba.screen.playersroster

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration
import io.swagger.client.model.TeamPlayer

class PlayersRosterAdapter : ListDelegateAdapter<Any>(), PaddedDividerDecoration.PaddedDividerDecoratedAdapter {
    override fun isPaddedDividerNeeded(position: Int): Boolean = getItem(position) is TeamPlayer
}
