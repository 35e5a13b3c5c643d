/*
 * Dagger factory for the recycler setup that the activity applies in bindViews. Each get combines
 * a layout manager, the paging adapter and an item decoration from their providers through
 * SocialModule.createRecyclerConfiguration. A null result is rejected by checkNotNullFromProvides
 * with a NullPointerException.
 */
package com.jalnenix.fiba.screen.social.screen

import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.screen.social.base.SocialModule
import com.jalnenix.fiba.view.paging.ListPagingAdapter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SocialScreenModule_ProvideRecyclerConfigurationFactory(
    private val module: SocialScreenModule,
    private val lmProvider: Provider<RecyclerView.LayoutManager>,
    private val recyclerAdapterProvider: Provider<ListPagingAdapter>,
    private val dividerProvider: Provider<RecyclerView.ItemDecoration>
) : Factory<RecyclerViewConfiguration> {

    override fun get(): RecyclerViewConfiguration {
        return Preconditions.checkNotNullFromProvides(
            SocialModule.createRecyclerConfiguration(
                lmProvider.get(), recyclerAdapterProvider.get(), dividerProvider.get()
            )
        )
    }
}
