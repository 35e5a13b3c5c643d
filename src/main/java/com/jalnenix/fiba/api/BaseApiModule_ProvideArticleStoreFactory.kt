/*
 * Provides an article Store each time get is called. It takes MediaApi and the language from their
 * providers, wraps them in an ArticleFetcher, and opens a store with that fetcher as its only
 * setting.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.impl.RealStoreBuilder
import com.nytimes.android.external.store.base.impl.Store
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.swagger.client.api.MediaApi
import javax.inject.Provider

class BaseApiModule_ProvideArticleStoreFactory : Factory<Store<*, *>> {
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

  /**
   * Returns Store<Any, Any>, narrowing the interface's star-projected type to match the fetcher's
   * untyped keys and results.
   */
  override fun get(): Store<Any, Any> {
    val mediaApi = mediaApiProvider.get()
    val lang = langProvider.get()
    val builder = RealStoreBuilder<Any, Any, Any>()
    builder.fetcher(ArticleFetcher(mediaApi, lang))
    val store = builder.open()
    return Preconditions.checkNotNullFromProvides(store)
  }
}
