/*
 * Builds the recycler setup for the roster screen from three injected parts: a layout manager, the
 * roster adapter and an item decoration. All three are resolved when get runs, and they are
 * applied only later, when the fragment calls configure on its recycler view.
 */
package com.jalnenix.fiba.screen.playersroster

import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlayersRosterModule_ProvideRecyclerConfigurationFactory(
        private val module: PlayersRosterModule,
        private val lmProvider: Provider<RecyclerView.LayoutManager>,
        private val feedAdapterProvider: Provider<ListDelegateAdapter<Any>>,
        private val dividerProvider: Provider<RecyclerView.ItemDecoration>
) : Factory<RecyclerViewConfiguration> {

    override fun get(): RecyclerViewConfiguration {
        val lm: RecyclerView.LayoutManager = lmProvider.get()
        val feedAdapter: ListDelegateAdapter<Any> = feedAdapterProvider.get()
        val divider: RecyclerView.ItemDecoration = dividerProvider.get()
        // Each configure call adds the divider again, so configuring the same recycler view twice
        // stacks the decoration.
        return Preconditions.checkNotNullFromProvides(RecyclerViewConfiguration {
            it.layoutManager = lm
            it.adapter = feedAdapter
            it.addItemDecoration(divider)
        })
    }
}
