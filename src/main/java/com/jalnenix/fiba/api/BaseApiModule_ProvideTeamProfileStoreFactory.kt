/*
 * Supplies a Store of team profiles keyed by team id. The TeamApi and language are read from their
 * providers once per get(), so all keys share that language; each fetch calls team with it, the id
 * and a fixed false, then converts the result to an Observable.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.impl.RealStoreBuilder
import com.nytimes.android.external.store.base.impl.Store
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.swagger.client.api.TeamApi
import io.swagger.client.model.TeamProfile
import javax.inject.Provider

class BaseApiModule_ProvideTeamProfileStoreFactory(
        private val module: BaseApiModule,
        private val sportApiProvider: Provider<TeamApi>,
        private val langProvider: Provider<String>
) : Factory<Store<TeamProfile, Long>> {

    override fun get(): Store<TeamProfile, Long> {
        val sportApi = sportApiProvider.get()
        val lang = langProvider.get()

        val store = RealStoreBuilder<TeamProfile, TeamProfile, Long>()
                .fetcher { teamId -> sportApi.team(lang, teamId, false).toObservable() }
                .open()
        return Preconditions.checkNotNullFromProvides(store)
    }
}
