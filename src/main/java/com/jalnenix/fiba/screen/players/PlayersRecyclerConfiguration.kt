/*
 * Applies the players list setup to a RecyclerView: it sets the adapter and layout manager, adds
 * the divider and calls hideKeyBoardOnTouch on the view.
 */
package com.jalnenix.fiba.screen.players

import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.ext.hideKeyBoardOnTouch

internal class PlayersRecyclerConfiguration(private val recyclerAdapter: ListDelegateAdapter<Any>,
                                            private val lm: RecyclerView.LayoutManager,
                                            private val divider: RecyclerView.ItemDecoration
) : RecyclerViewConfiguration {

    override fun configure(it: RecyclerView) {
        it.adapter = recyclerAdapter
        it.layoutManager = lm
        // Decorations accumulate, so configuring one view twice adds the divider twice.
        it.addItemDecoration(divider)
        it.hideKeyBoardOnTouch()
    }
}
