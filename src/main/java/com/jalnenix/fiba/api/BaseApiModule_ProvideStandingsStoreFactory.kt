/*
 * Supplies a Store of standings keyed by a string, whose fetcher passes that key straight to
 * StandingsApi.standings and turns the call's result into an Observable. The StandingsApi instance
 * is fetched once per get() and shared by every fetch of the returned store.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.impl.RealStoreBuilder
import com.nytimes.android.external.store.base.impl.Store
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.swagger.client.api.StandingsApi
import io.swagger.client.model.Standings
import javax.inject.Provider

class BaseApiModule_ProvideStandingsStoreFactory(
        private val module: BaseApiModule,
        private val standingsApiProvider: Provider<StandingsApi>
) : Factory<Store<Standings, String>> {

    override fun get(): Store<Standings, String> {
        val standingsApi = standingsApiProvider.get()

        // Keyed by the one string standings takes (the language), so each key maps to one
        // cached result.
        val store = RealStoreBuilder<Standings, Standings, String>()
                .fetcher { id -> standingsApi.standings(id).toObservable() }
                .open()
        return Preconditions.checkNotNullFromProvides(store)
    }
}
