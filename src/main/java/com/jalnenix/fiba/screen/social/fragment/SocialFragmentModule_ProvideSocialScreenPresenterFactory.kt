/*
 * Dagger factory that exposes a FixedSizeSocialPresenter as SocialContract.Presenter, the type the
 * delegates-manager and scroll-listener factories take.
 */
package com.jalnenix.fiba.screen.social.fragment

import com.jalnenix.fiba.screen.social.base.SocialContract
import com.jalnenix.fiba.screen.social.screen.FixedSizeSocialPresenter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SocialFragmentModule_ProvideSocialScreenPresenterFactory(
	private val module: SocialFragmentModule,
	private val presenterProvider: Provider<FixedSizeSocialPresenter>
) : Factory<SocialContract.Presenter> {

	/**
	 * The provided presenter is returned as the contract type. A null result fails the
	 * precondition.
	 */
	override fun get(): SocialContract.Presenter =
		Preconditions.checkNotNullFromProvides(presenterProvider.get() as SocialContract.Presenter)
}
