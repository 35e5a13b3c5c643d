/*
 * Exposes the concrete roster presenter under the contract's Presenter type. Dagger's null check
 * throws if the provider yields null.
 */
package com.jalnenix.fiba.screen.playersroster

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlayersRosterModule_ProvidePlayersRosterPresenterFactory(
        private val module: PlayersRosterModule,
        private val presenterProvider: Provider<PlayersRosterPresenter>
) : Factory<PlayersRosterContract.Presenter> {

    override fun get(): PlayersRosterContract.Presenter {
        val presenter: PlayersRosterPresenter = presenterProvider.get()
        return Preconditions.checkNotNullFromProvides<PlayersRosterContract.Presenter>(presenter)
    }
}
