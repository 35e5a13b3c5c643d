/*
 * Applies its stored layout manager, adapter and divider to a RecyclerView.
 */
package com.jalnenix.fiba.screen.gamestats

import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration

internal class GameStatsRecyclerConfiguration(private val layoutManager: RecyclerView.LayoutManager,
                                              private val adapter: RecyclerView.Adapter<*>,
                                              private val divider: RecyclerView.ItemDecoration) : RecyclerViewConfiguration {
    override fun configure(recyclerView: RecyclerView) {
        with(recyclerView) {
            // The qualified this is needed because inside with, the bare names resolve to the
            // RecyclerView's own properties.
            layoutManager = this@GameStatsRecyclerConfiguration.layoutManager
            adapter = this@GameStatsRecyclerConfiguration.adapter
            // This adds the divider rather than replacing it, so each configure call adds it
            // again.
            addItemDecoration(divider)
        }
    }
}
