/*
 * Dagger factory that packages a layout manager, the games adapter and a divider decoration into a
 * RecyclerViewConfiguration. The three objects are captured when get() runs. configure later
 * applies them to whichever RecyclerView it is given.
 */
package com.jalnenix.fiba.screen.eventlist.base

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseEventListScreenModule_ProvideRecyclerConfigurationFactory private constructor(
    private val module: BaseEventListScreenModule,
    private val lmProvider: Provider<RecyclerView.LayoutManager>,
    private val gamesAdapterProvider: Provider<ListDelegateAdapter<Any>>,
    private val dividerProvider: Provider<RecyclerView.ItemDecoration>
) : Factory<RecyclerViewConfiguration> {
    /**
     * The returned configuration holds single instances, so one configuration should serve one
     * RecyclerView; RecyclerView rejects a LayoutManager already attached to another RecyclerView.
     */
    public override fun get(): RecyclerViewConfiguration {
        val lm: RecyclerView.LayoutManager = lmProvider.get()
        val gamesAdapter: ListDelegateAdapter<Any> = gamesAdapterProvider.get()
        val divider: RecyclerView.ItemDecoration = dividerProvider.get()
        return Preconditions.checkNotNullFromProvides(object : RecyclerViewConfiguration {
            override fun configure(recyclerView: RecyclerView) {
                recyclerView.layoutManager = lm
                recyclerView.adapter = gamesAdapter
                // addItemDecoration appends rather than replaces, so every configure call on the
                // same RecyclerView adds the divider once more.
                recyclerView.addItemDecoration(divider)
            }
        } as RecyclerViewConfiguration)
    }

    public companion object {
        @JvmStatic
        public fun create(
            module: BaseEventListScreenModule,
            lmProvider: Provider<RecyclerView.LayoutManager>,
            gamesAdapterProvider: Provider<ListDelegateAdapter<Any>>,
            dividerProvider: Provider<RecyclerView.ItemDecoration>
        ): BaseEventListScreenModule_ProvideRecyclerConfigurationFactory =
                BaseEventListScreenModule_ProvideRecyclerConfigurationFactory(module, lmProvider,
                gamesAdapterProvider, dividerProvider)
    }
}
