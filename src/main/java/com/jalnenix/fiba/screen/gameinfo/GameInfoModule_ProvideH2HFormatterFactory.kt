/*
 * Supplies the head-to-head formatter. It takes a TwoYearsHeadToHeadFormatter from its provider
 * and returns it typed as the contract interface.
 */
package com.jalnenix.fiba.screen.gameinfo

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class GameInfoModule_ProvideH2HFormatterFactory
constructor(
    private val module: GameInfoModule,
    private val formatterProvider: Provider<TwoYearsHeadToHeadFormatter>
) : Factory<GameInfoContract.HeadToHeadFormatter> {

    override fun get(): GameInfoContract.HeadToHeadFormatter {
        val formatter: GameInfoContract.HeadToHeadFormatter = this.formatterProvider.get()
        // Throws NullPointerException if the provider returns null.
        return Preconditions.checkNotNullFromProvides(formatter)
    }
}
