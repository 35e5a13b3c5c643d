/*
 * Dagger factory for the paging adapter. It combines the delegates manager with the page scroll
 * listener so the adapter can render posts and react to scrolling.
 */
package com.jalnenix.fiba.screen.social.fragment

import com.jalnenix.fiba.screen.social.base.SocialModule
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.fiba.view.paging.ListPagingAdapter
import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SocialFragmentModule_ProvideRecyclerAdapterFactory(
	private val module: SocialFragmentModule,
	private val delegatesManagerProvider: Provider<AdapterDelegatesManager>,
	private val scrollListenerProvider: Provider<RecyclerViewOnScrollPageListener>
) : Factory<ListPagingAdapter> {

	/**
	 * Both providers are asked on every call. Their results are handed to
	 * SocialModule.createRecyclerAdapter, and a null adapter fails the precondition with
	 * NullPointerException.
	 */
	override fun get(): ListPagingAdapter = Preconditions.checkNotNullFromProvides(
		SocialModule.createRecyclerAdapter(
			delegatesManagerProvider.get(),
			scrollListenerProvider.get()
		)
	)
}
