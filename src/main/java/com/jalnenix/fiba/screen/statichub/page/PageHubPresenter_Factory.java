/*
 * Builds a PageHubPresenter from six javax.inject providers. The constructor stores them
 * unresolved, and each get() call resolves all six and constructs a new presenter from the
 * results.
 */
package com.jalnenix.fiba.screen.statichub.page;

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;
import com.jalnenix.fiba.screen.statichub.StaticHubContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageHubPresenter_Factory implements Factory<PageHubPresenter> {
  /**
   * Takes StaticHubContract's loading interactor, not the StaticContentContract one that
   * PageContentPresenter_Factory uses.
   */
  private final Provider<StaticHubContract.LoadingInteractor> loadingInteractorProvider;

  /**
   * Typed UriNavigationManager, the same dependency that the content factories hold as
   * uriNavigationManagerProvider.
   */
  private final Provider<UriNavigationManager> navigationManagerProvider;

  private final Provider<StaticHubContract.Configuration> confProvider;

  private final Provider<UpNavigationListener> upNavigationListenerProvider;

  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  public PageHubPresenter_Factory(
      Provider<StaticHubContract.LoadingInteractor> loadingInteractorProvider,
      Provider<UriNavigationManager> navigationManagerProvider,
      Provider<StaticHubContract.Configuration> confProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider,
      Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider) {
    this.loadingInteractorProvider = loadingInteractorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.confProvider = confProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PageHubPresenter get() {
    // Order follows the PageHubPresenter constructor. The navigation manager comes second and the
    // up listener comes before the back listener, unlike in PageContentPresenter_Factory.
    return new PageHubPresenter(loadingInteractorProvider.get(), navigationManagerProvider.get(), confProvider.get(), upNavigationListenerProvider.get(), backNavigationListenerProvider.get(), analyticsTrackerProvider.get());
  }
}
