/*
 * Dagger factory for the page scroll listener, created by SocialModule from the contract
 * presenter.
 */
package com.jalnenix.fiba.screen.social.fragment

import com.jalnenix.fiba.screen.social.base.SocialModule
import com.jalnenix.fiba.screen.social.base.SocialContract
import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SocialFragmentModule_ProvideScrollListenerFactory(
	private val module: SocialFragmentModule,
	private val presenterProvider: Provider<SocialContract.Presenter>
) : Factory<RecyclerViewOnScrollPageListener> {

	/**
	 * The presenter is fetched on each call. A null listener throws NullPointerException through
	 * checkNotNullFromProvides.
	 */
	override fun get(): RecyclerViewOnScrollPageListener =
             Preconditions.checkNotNullFromProvides(SocialModule.createScrollListener(presenterProvider.get()))
}
