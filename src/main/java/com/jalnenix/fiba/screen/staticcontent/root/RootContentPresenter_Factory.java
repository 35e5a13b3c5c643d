/*
 * Builds a RootContentPresenter from seven javax.inject providers. The constructor only stores
 * them, and each get() call resolves every provider and passes the results into a new presenter.
 * Compared with PageContentPresenter_Factory, it adds a BottomNavigationPresenter. It also takes a
 * RootContentConfiguration, the type produced by
 * RootContentModule_ProvideScreenConfigurationFactory.
 */
package com.jalnenix.fiba.screen.staticcontent.root;

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;
import com.jalnenix.fiba.screen.staticcontent.StaticContentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootContentPresenter_Factory implements Factory<RootContentPresenter> {
  private final Provider<StaticContentContract.LoadingInteractor> loadingInteractorProvider;

  /**
   * Typed as RootContentConfiguration rather than the shared StaticContentContract.Configuration
   * that the page presenter's factory uses.
   */
  private final Provider<RootContentConfiguration> confProvider;

  /**
   * PageContentPresenter_Factory has no counterpart to this dependency, which is resolved only
   * when get() runs.
   */
  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<UriNavigationManager> uriNavigationManagerProvider;

  /**
   * Declared before upNavigationListenerProvider to mirror the constructor, which is the reverse
   * of the page factory's order.
   */
  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UpNavigationListener> upNavigationListenerProvider;

  public RootContentPresenter_Factory(
      Provider<StaticContentContract.LoadingInteractor> loadingInteractorProvider,
      Provider<RootContentConfiguration> confProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<UriNavigationManager> uriNavigationManagerProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider) {
    this.loadingInteractorProvider = loadingInteractorProvider;
    this.confProvider = confProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.uriNavigationManagerProvider = uriNavigationManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
  }

  @Override
  public RootContentPresenter get() {
    // Arguments follow the RootContentPresenter constructor: interactor, configuration, bottom
    // navigation, back listener, URI manager, analytics tracker, then up listener.
    return new RootContentPresenter(loadingInteractorProvider.get(), confProvider.get(), bottomNavigationPresenterProvider.get(), backNavigationListenerProvider.get(), uriNavigationManagerProvider.get(), analyticsTrackerProvider.get(), upNavigationListenerProvider.get());
  }
}
