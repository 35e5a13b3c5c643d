package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.impl.RealStoreBuilder
import com.nytimes.android.external.store.base.impl.Store
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.swagger.client.api.TeamApi
import io.swagger.client.model.Team
import javax.inject.Provider

/**
 * Supplies a Store of team lists keyed by a string. The TeamApi is taken from its provider once
 * when get() runs and captured by the fetcher, which forwards the key to teamList and wraps the
 * result as an Observable; a null store fails the not-null check.
 */
class BaseApiModule_ProvideTeamsStoreFactory(
        private val module: BaseApiModule,
        private val sportApiProvider: Provider<TeamApi>
) : Factory<Store<List<Team>, String>> {

    override fun get(): Store<List<Team>, String> {
        val sportApi = sportApiProvider.get()

        // Each distinct id string passed to teamList gets its own cached team list in the store.
        val store = RealStoreBuilder<List<Team>, List<Team>, String>()
                .fetcher { id -> sportApi.teamList(id).toObservable() }
                .open()
        return Preconditions.checkNotNullFromProvides(store)
    }
}
