/*
 * Supplies a Store whose fetcher is a GalleryFetcher built from the resolved language code and the
 * MediaApi service. Each call to get builds a new builder and a new store; nothing is cached here.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.Fetcher
import com.nytimes.android.external.store.base.impl.RealStoreBuilder
import com.nytimes.android.external.store.base.impl.Store

import dagger.internal.Factory
import dagger.internal.Preconditions

import io.swagger.client.api.MediaApi

import javax.inject.Provider

class BaseApiModule_ProvideGalleryStoreFactory(
    private val module: BaseApiModule,
    private val langProvider: Provider<String>,
    private val mediaApiProvider: Provider<MediaApi>
) : Factory<Store<*, *>> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): Store<*, *> {
        val lang: String = langProvider.get()
        val mediaApi: MediaApi = mediaApiProvider.get()
        val builder = RealStoreBuilder<Any, Any, Any>()
        // The builder is typed with Any, so the fetcher is cast to Fetcher<Any, Any> to fit it.
        // Callers receive a wildcard Store and must cast it back to its real key and value types.
        builder.fetcher(GalleryFetcher(mediaApi, lang) as Fetcher<Any, Any>)
        val store: Store<*, *> = builder.open()
        return Preconditions.checkNotNullFromProvides(store)
    }
}
