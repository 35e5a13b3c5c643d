/*
 * Dagger factory that joins a layout manager, the paging adapter and an item decoration into one
 * RecyclerViewConfiguration. SocialFragment's view holder applies that configuration in bind().
 */
package com.jalnenix.fiba.screen.social.fragment

import com.jalnenix.fiba.screen.social.base.SocialModule
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.view.paging.ListPagingAdapter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SocialFragmentModule_ProvideRecyclerConfigurationFactory(
	private val module: SocialFragmentModule,
	private val lmProvider: Provider<RecyclerView.LayoutManager>,
	private val recyclerAdapterProvider: Provider<ListPagingAdapter>,
	private val dividerProvider: Provider<RecyclerView.ItemDecoration>
) : Factory<RecyclerViewConfiguration> {

	/**
	 * The three providers are read in argument order. A null configuration from SocialModule fails
	 * the precondition instead of reaching the fragment.
	 */
	override fun get(): RecyclerViewConfiguration = Preconditions.checkNotNullFromProvides(
		SocialModule.createRecyclerConfiguration(
			lmProvider.get(),
			recyclerAdapterProvider.get(),
			dividerProvider.get()
		)
	)
}
