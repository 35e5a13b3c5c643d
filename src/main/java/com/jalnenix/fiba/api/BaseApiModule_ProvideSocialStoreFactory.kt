/*
 * Supplies a Store of social posts keyed by page number. Its fetcher calls SocialApi.social with
 * the language and page size read once when get() runs, so later changes to those providers do not
 * reach this store.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.impl.RealStoreBuilder
import com.nytimes.android.external.store.base.impl.Store
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.swagger.client.api.SocialApi
import io.swagger.client.model.SocialPost
import javax.inject.Provider

class BaseApiModule_ProvideSocialStoreFactory(
        private val module: BaseApiModule,
        private val socialApiProvider: Provider<SocialApi>,
        private val langProvider: Provider<String>,
        private val feedPageSizeProvider: Provider<Int>
) : Factory<Store<List<SocialPost>, Int>> {

    override fun get(): Store<List<SocialPost>, Int> {
        val socialApi = socialApiProvider.get()
        val lang = langProvider.get()
        val feedPageSize = feedPageSizeProvider.get()

        // Store keyed by page number
        val store = RealStoreBuilder<List<SocialPost>, List<SocialPost>, Int>()
                .fetcher { page -> socialApi.social(lang, page, feedPageSize).toObservable() }
                .open()
        // checkNotNullFromProvides throws if the built store is null, so callers never receive
        // null.
        return Preconditions.checkNotNullFromProvides(store)
    }
}
