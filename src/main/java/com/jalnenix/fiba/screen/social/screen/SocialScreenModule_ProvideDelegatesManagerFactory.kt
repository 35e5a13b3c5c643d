/*
 * Dagger factory that builds an AdapterDelegatesManager by passing the current presenter to
 * SocialModule.createDelegatesManager. Each get call asks SocialModule again.
 * checkNotNullFromProvides throws NullPointerException if the result is null.
 */
package com.jalnenix.fiba.screen.social.screen

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.fiba.screen.social.base.SocialContract
import com.jalnenix.fiba.screen.social.base.SocialModule
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SocialScreenModule_ProvideDelegatesManagerFactory(
    private val module: SocialScreenModule,
    private val presenterProvider: Provider<SocialContract.Presenter>
) : Factory<AdapterDelegatesManager> {

    override fun get(): AdapterDelegatesManager {
        return Preconditions.checkNotNullFromProvides(
            SocialModule.createDelegatesManager(
                presenterProvider.get()
            )
        )
    }

}
