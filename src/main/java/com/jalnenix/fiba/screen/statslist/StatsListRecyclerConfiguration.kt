/*
 * Configuration that installs the given layout manager, feed adapter and divider on a recycler.
 */
package com.jalnenix.fiba.screen.statslist

import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration

internal class StatsListRecyclerConfiguration(
  private val lm: RecyclerView.LayoutManager,
  private val feedAdapter: ListDelegateAdapter<*>,
  private val divider: RecyclerView.ItemDecoration) : RecyclerViewConfiguration {

  override fun configure(recyclerView: RecyclerView) {
    with(recyclerView) {
      layoutManager = lm
      adapter = feedAdapter
      // Each call adds the divider again, since RecyclerView does not skip a decoration it already
      // holds.
      addItemDecoration(divider)
    }
  }
}
