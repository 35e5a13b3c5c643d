/*
 * Provides a category video Store each time get is called. MediaApi and the language come from
 * their providers and go into a CategoryVideoFetcher, which is the only part of the store that
 * gets configured.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.impl.RealStoreBuilder
import com.nytimes.android.external.store.base.impl.Store
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.swagger.client.api.MediaApi
import javax.inject.Provider

class BaseApiModule_ProvideCategoryVideoStoreFactory : Factory<Store<*, *>> {
  private val module: BaseApiModule

  private val mediaApiProvider: Provider<MediaApi>

  private val langProvider: Provider<String>

  constructor(
    module: BaseApiModule,
    mediaApiProvider: Provider<MediaApi>,
    langProvider: Provider<String>
  ) {
    this.module = module
    this.mediaApiProvider = mediaApiProvider
    this.langProvider = langProvider
  }

  override fun get(): Store<Any, Any> {
    val mediaApi = mediaApiProvider.get()
    val lang = langProvider.get()
    val builder = RealStoreBuilder<Any, Any, Any>()
    // Keys given to this store must be CategoryPage values, because the fetcher casts them and
    // throws otherwise.
    builder.fetcher(CategoryVideoFetcher(mediaApi, lang))
    val store = builder.open()
    return Preconditions.checkNotNullFromProvides(store)
  }
}
