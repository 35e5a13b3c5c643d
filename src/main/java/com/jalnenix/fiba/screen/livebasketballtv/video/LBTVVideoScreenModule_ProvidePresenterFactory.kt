/*
 * Builds the video screen presenter for Dagger. Each get() call pulls one value from every
 * provider and constructs a new LBTVVideoScreenPresenter. The screen configuration is taken
 * straight from the module's field rather than from a provider, so it stays the value the module
 * was created with.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video

import com.jalnenix.fiba.api.custom.LBTVApi
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationCommand
import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenContract
import com.jalnenix.fiba.storage.settings.UserSettings

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * The two String providers must be bound to the outlet key and the referer in that order. Because
 * both have the same type, swapping them would still compile but would send each value as the
 * wrong request parameter.
 */
class LBTVVideoScreenModule_ProvidePresenterFactory(
    private val module: LBTVVideoScreenModule,
    private val userSettingsProvider: Provider<UserSettings>,
    private val backNavigationListenerProvider: Provider<BackNavigationListener>,
    private val webAuthNavigationCommandProvider: Provider<UriNavigationCommand>,
    private val liveVideoApiProvider: Provider<LBTVApi>,
    private val liveVideoApiIOutletKeyProvider: Provider<String>,
    private val liveVideoApiIRefererProvider: Provider<String>,
    private val tvAuthConfigProvider: Provider<WebPageScreenContract.Configuration>
) : Factory<LBTVVideoScreenContract.Presenter> {

  override fun get(): LBTVVideoScreenContract.Presenter {
    // A freshly constructed presenter is never null, so this check only satisfies Dagger's
    // non-null contract for provided values.
    return Preconditions.checkNotNullFromProvides(
        LBTVVideoScreenPresenter(
            userSettingsProvider.get(),
            module.configuration,
            backNavigationListenerProvider.get(),
            webAuthNavigationCommandProvider.get(),
            liveVideoApiProvider.get(),
            liveVideoApiIOutletKeyProvider.get(),
            liveVideoApiIRefererProvider.get(),
            tvAuthConfigProvider.get()
        ) as LBTVVideoScreenContract.Presenter
    )
  }
}
