/*
 * Dagger factory that assembles the players list setup: it pulls a layout manager, an adapter and
 * an item divider from their providers and bundles them into a PlayersRecyclerConfiguration, which
 * applies them to a RecyclerView later.
 */
package com.jalnenix.fiba.screen.players

import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BasePlayersScreenModule_ProvideRecyclerConfigurationFactory(private val module: BasePlayersScreenModule, 
		private val lmProvider: Provider<RecyclerView.LayoutManager>, 
		private val recyclerAdapterProvider: Provider<ListDelegateAdapter<Any>>, 
		private val dividerProvider: Provider<RecyclerView.ItemDecoration>) : Factory<RecyclerViewConfiguration> {
  override fun get(): RecyclerViewConfiguration {
    val lm:RecyclerView.LayoutManager = lmProvider.get()
    val recyclerAdapter:ListDelegateAdapter<Any> = recyclerAdapterProvider.get()
    val divider:RecyclerView.ItemDecoration = dividerProvider.get()
    // Each get() asks all three providers again and wraps the results in a new configuration
    // object.
    return Preconditions.checkNotNullFromProvides(PlayersRecyclerConfiguration(recyclerAdapter, lm, divider))
  }
}
