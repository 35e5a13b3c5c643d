/*
 * Applies a fixed layout manager, adapter and item decoration to whichever RecyclerView configure
 * receives.
 */
package com.jalnenix.fiba.screen.groupphase

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration

internal class GroupPhaseRecyclerConfiguration(private val lm: RecyclerView.LayoutManager,
                                               private val recyclerAdapter: RecyclerView.Adapter<*>,
                                               private val contentDivider: RecyclerView.ItemDecoration) : RecyclerViewConfiguration {

    override fun configure(recyclerView: RecyclerView) = with(recyclerView) {
        setLayoutManager(lm)
        setAdapter(recyclerAdapter)
        // addItemDecoration appends, so calling configure twice on the same RecyclerView adds the
        // divider a second time.
        addItemDecoration(contentDivider)
    }
}
