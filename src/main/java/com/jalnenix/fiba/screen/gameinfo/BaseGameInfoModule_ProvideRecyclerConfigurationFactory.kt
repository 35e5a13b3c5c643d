/*
 * Packages the provided layout manager and adapter into a RecyclerViewConfiguration whose
 * configure() attaches both to the RecyclerView it is given.
 */
package com.jalnenix.fiba.screen.gameinfo

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseGameInfoModule_ProvideRecyclerConfigurationFactory(
        private val module: BaseGameInfoModule,
        private val lmProvider: Provider<RecyclerView.LayoutManager>,
        private val adapterProvider: Provider<ListDelegateAdapter<*>>)
    : Factory<RecyclerViewConfiguration> {

    override fun get(): RecyclerViewConfiguration {
        val lmm = lmProvider.get()
        val adapter = adapterProvider.get()
        // Both objects are captured at get() time, so calling configure on a second RecyclerView
        // would reuse one layout manager, which RecyclerView rejects with IllegalArgumentException
        // while it is still attached elsewhere.
        return Preconditions.checkNotNullFromProvides<Any>(object : RecyclerViewConfiguration {
            override fun configure(recyclerView: RecyclerView) {
                recyclerView.layoutManager = lmm
                recyclerView.adapter = adapter
            }
        }) as RecyclerViewConfiguration
    }
}
