/*
 * Factory that assembles a StatsListRecyclerConfiguration from a layout manager, the feed adapter
 * and a divider, each pulled from its provider when get is called. Whether these are shared or new
 * instances depends on how the providers are bound.
 */
package com.jalnenix.fiba.screen.statslist

import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class StatsListModule_ProvideRecyclerConfigurationFactory private constructor(
  private val module: StatsListModule,
  private val lmProvider: Provider<RecyclerView.LayoutManager>,
  private val feedAdapterProvider: Provider<ListDelegateAdapter<Any>>,
  private val dividerProvider: Provider<RecyclerView.ItemDecoration>) : Factory<Any> {

  override fun get(): Any {
    // A RecyclerView.LayoutManager can be attached to only one RecyclerView at a time, so a
    // configuration built here must not be applied to two recyclers at once.
    val lm: RecyclerView.LayoutManager = lmProvider.get()
    val feedAdapter: ListDelegateAdapter<Any> = feedAdapterProvider.get()
    val divider: RecyclerView.ItemDecoration = dividerProvider.get()
    return Preconditions.checkNotNullFromProvides<RecyclerViewConfiguration>(
      StatsListRecyclerConfiguration(lm, feedAdapter, divider))
  }

  companion object {

    @JvmStatic
    fun create(
      module: StatsListModule,
      lmProvider: Provider<RecyclerView.LayoutManager>,
      feedAdapterProvider: Provider<ListDelegateAdapter<Any>>,
      dividerProvider: Provider<RecyclerView.ItemDecoration>) =
      StatsListModule_ProvideRecyclerConfigurationFactory(module, lmProvider, feedAdapterProvider,
        dividerProvider)
  }
}
