/*
 * Provides a Store whose MediaCategoriesFetcher receives only the MediaApi service. Unlike the
 * gallery and news stores, it is not given the language code, so its requests do not vary with the
 * device locale. Each get builds a separate store.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.Fetcher
import com.nytimes.android.external.store.base.impl.RealStoreBuilder
import com.nytimes.android.external.store.base.impl.Store

import dagger.internal.Factory
import dagger.internal.Preconditions

import io.swagger.client.api.MediaApi

import javax.inject.Provider

class BaseApiModule_ProvideMediaCategoriesStoreFactory(
    private val module: BaseApiModule,
    private val mediaApiProvider: Provider<MediaApi>
) : Factory<Store<*, *>> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): Store<*, *> {
        val mediaApi: MediaApi = mediaApiProvider.get()
        val builder = RealStoreBuilder<Any, Any, Any>()
        // This cast fits the typed fetcher to the Any-typed builder. The suppression silences the
        // resulting unchecked warning.
        builder.fetcher(MediaCategoriesFetcher(mediaApi) as Fetcher<Any, Any>)
        val store: Store<*, *> = builder.open()
        return Preconditions.checkNotNullFromProvides(store)
    }
}
