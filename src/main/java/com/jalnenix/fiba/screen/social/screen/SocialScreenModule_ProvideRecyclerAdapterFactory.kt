/*
 * Dagger factory for the ListPagingAdapter. Each get fetches a delegates manager and a scroll page
 * listener from their providers and hands both to SocialModule.createRecyclerAdapter. A null
 * result makes checkNotNullFromProvides throw NullPointerException.
 */
package com.jalnenix.fiba.screen.social.screen

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.fiba.screen.social.base.SocialModule
import com.jalnenix.fiba.view.paging.ListPagingAdapter
import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SocialScreenModule_ProvideRecyclerAdapterFactory(
    private val module: SocialScreenModule,
    private val delegatesManagerProvider: Provider<AdapterDelegatesManager>,
    private val scrollListenerProvider: Provider<RecyclerViewOnScrollPageListener>
) : Factory<ListPagingAdapter> {

    override fun get(): ListPagingAdapter {
        return Preconditions.checkNotNullFromProvides(
            SocialModule.createRecyclerAdapter(
                delegatesManagerProvider.get(), scrollListenerProvider.get()
            )
        )
    }
}
