/*
 * Dagger factory that creates the RecyclerViewOnScrollPageListener from the current
 * SocialContract.Presenter via SocialModule.createScrollListener. A null result throws
 * NullPointerException through checkNotNullFromProvides.
 */
package com.jalnenix.fiba.screen.social.screen

import com.jalnenix.fiba.screen.social.base.SocialContract
import com.jalnenix.fiba.screen.social.base.SocialModule
import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SocialScreenModule_ProvideScrollListenerFactory(
    private val module: SocialScreenModule,
    private val presenterProvider: Provider<SocialContract.Presenter>
) : Factory<RecyclerViewOnScrollPageListener> {

    override fun get(): RecyclerViewOnScrollPageListener {
        return Preconditions.checkNotNullFromProvides(
            SocialModule.createScrollListener(
                presenterProvider.get()
            )
        )
    }

}
