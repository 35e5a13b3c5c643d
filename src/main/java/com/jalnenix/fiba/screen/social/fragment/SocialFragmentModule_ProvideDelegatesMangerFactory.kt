/*
 * Dagger factory for the list's AdapterDelegatesManager, built by
 * SocialModule.createDelegatesManager from the presenter.
 */
package com.jalnenix.fiba.screen.social.fragment

import com.jalnenix.fiba.screen.social.base.SocialModule
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.fiba.screen.social.base.SocialContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SocialFragmentModule_ProvideDelegatesMangerFactory(
	private val module: SocialFragmentModule,
	private val presenterProvider: Provider<SocialContract.Presenter>
) : Factory<AdapterDelegatesManager> {

	/**
	 * Each call fetches the presenter from its provider. A null result from SocialModule makes
	 * checkNotNullFromProvides throw NullPointerException.
	 */
	override fun get(): AdapterDelegatesManager =
		Preconditions.checkNotNullFromProvides(SocialModule.createDelegatesManager(presenterProvider.get()))
}
