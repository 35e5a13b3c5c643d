/*
 * Builds a PageContentPresenter through Dagger's Factory interface. The constructor only stores
 * six javax.inject providers, and each get() call resolves every provider and passes the results
 * into a new presenter. Nothing is cached here, so two get() calls return two presenter instances.
 */
package com.jalnenix.fiba.screen.staticcontent.page;

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;
import com.jalnenix.fiba.screen.staticcontent.StaticContentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageContentPresenter_Factory implements Factory<PageContentPresenter> {
  private final Provider<StaticContentContract.LoadingInteractor> loadingInteractorProvider;

  /**
   * Typed as the shared StaticContentContract.Configuration, whereas RootContentPresenter_Factory
   * asks for a RootContentConfiguration.
   */
  private final Provider<StaticContentContract.Configuration> confProvider;

  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<UriNavigationManager> uriNavigationManagerProvider;

  private final Provider<UpNavigationListener> upNavigationListenerProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  /**
   * The providers are stored without being called, so no dependency is resolved until get() runs.
   */
  public PageContentPresenter_Factory(
      Provider<StaticContentContract.LoadingInteractor> loadingInteractorProvider,
      Provider<StaticContentContract.Configuration> confProvider,
      Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<UriNavigationManager> uriNavigationManagerProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider) {
    this.loadingInteractorProvider = loadingInteractorProvider;
    this.confProvider = confProvider;
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.uriNavigationManagerProvider = uriNavigationManagerProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PageContentPresenter get() {
    // Argument order must match the PageContentPresenter constructor: loading interactor,
    // configuration, back listener, URI navigation manager, up listener, then analytics tracker.
    return new PageContentPresenter(loadingInteractorProvider.get(), confProvider.get(), backNavigationListenerProvider.get(), uriNavigationManagerProvider.get(), upNavigationListenerProvider.get(), analyticsTrackerProvider.get());
  }
}
