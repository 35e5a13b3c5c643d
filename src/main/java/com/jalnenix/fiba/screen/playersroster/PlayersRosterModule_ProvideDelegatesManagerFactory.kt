/*
 * Builds the delegates manager that decides how each roster item is rendered. It registers three
 * delegates: the legend header, player rows and native ads. Player rows are wired to the presenter
 * so that a tap calls onPlayerClick. The presenter comes from the provider on each get, so the
 * click target depends on that provider's scoping.
 */
package com.jalnenix.fiba.screen.playersroster

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.adapter.SimpleAdapterDelegate
import com.jalnenix.fiba.R
import com.jalnenix.fiba.admob.NativeAdsDelegate
import com.jalnenix.fiba.screen.playersroster.delegates.PlayerDelegate
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlayersRosterModule_ProvideDelegatesManagerFactory(
        private val module: PlayersRosterModule,
        private val presenterProvider: Provider<PlayersRosterContract.Presenter>
) : Factory<AdapterDelegatesManager> {

    override fun get(): AdapterDelegatesManager {
        // The presenter is resolved first because the player delegate needs its click handler
        // bound at construction.
        val presenter: PlayersRosterContract.Presenter = presenterProvider.get()
        val manager: AdapterDelegatesManager = DefaultDelegatesManager()
                .addDelegate(SimpleAdapterDelegate(R.id.delegate_players_roster_legend,
                        com.fiba.bcl.R.layout.delegate_players_roster_legend))
                .addDelegate(PlayerDelegate(presenter::onPlayerClick))
                .addDelegate(NativeAdsDelegate())
        // Dagger's null check throws if the manager is null.
        return Preconditions.checkNotNullFromProvides(manager)
    }
}
