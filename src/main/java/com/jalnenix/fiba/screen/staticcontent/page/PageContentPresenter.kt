/*
 * Presenter for the page-style static content screen. Loading, back navigation, Uri navigation and
 * analytics all come from StaticContentPresenter, using the interactor, configuration and
 * listeners passed to its constructor.
 */
package com.jalnenix.fiba.screen.staticcontent.page

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.staticcontent.StaticContentContract
import com.jalnenix.fiba.screen.staticcontent.StaticContentPresenter

/**
 * Kotlin class delegation forwards every UpNavigationListener call to the injected
 * upNavigationListener, so this class adds no code of its own.
 */
class PageContentPresenter(
    loadingInteractor: StaticContentContract.LoadingInteractor,
    conf: StaticContentContract.Configuration,
    backNavigationListener: BackNavigationListener,
    uriNavigationManager: UriNavigationManager,
    upNavigationListener: UpNavigationListener,
    analyticsTracker: FibaAnalyticsTracker
) : StaticContentPresenter(loadingInteractor, conf, backNavigationListener, uriNavigationManager, analyticsTracker),
    StaticContentContract.Presenter, UpNavigationListener by upNavigationListener
