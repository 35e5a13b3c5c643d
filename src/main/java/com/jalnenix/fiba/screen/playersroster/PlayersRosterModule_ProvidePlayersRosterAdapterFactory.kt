/*
 * Provides the roster adapter as a generic ListDelegateAdapter. Each get creates a new
 * PlayersRosterAdapter and gives it the injected delegates manager, which does the per-item
 * rendering.
 */
package com.jalnenix.fiba.screen.playersroster

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlayersRosterModule_ProvidePlayersRosterAdapterFactory(
        private val module: PlayersRosterModule,
        private val delegatesManagerProvider: Provider<AdapterDelegatesManager>
) : Factory<ListDelegateAdapter<Any>> {

    override fun get(): ListDelegateAdapter<Any> {
        val delegatesManager: AdapterDelegatesManager = delegatesManagerProvider.get()
        val adapter = PlayersRosterAdapter()
        // The manager must be set before items arrive, or the adapter has no delegates to render
        // them with.
        adapter.setDelegatesManager(delegatesManager)
        return Preconditions.checkNotNullFromProvides<ListDelegateAdapter<Any>>(adapter)
    }
}
