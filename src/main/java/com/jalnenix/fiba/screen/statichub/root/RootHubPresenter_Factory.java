/*
 * Builds a RootHubPresenter from eight providers. The dependencies cover back, up and bottom
 * navigation, URI navigation, a static-hub loading interactor, the root configuration, an
 * analytics tracker and a Boolean flag. The constructor only stores the providers. Nothing is
 * resolved until get, which queries each provider once and constructs a new presenter with the
 * values in a fixed order.
 */
package com.jalnenix.fiba.screen.statichub.root;

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;
import com.jalnenix.fiba.screen.statichub.StaticHubContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootHubPresenter_Factory implements Factory<RootHubPresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  private final Provider<StaticHubContract.LoadingInteractor> loadingInteractorProvider;

  private final Provider<UriNavigationManager> uriNavigationManagerProvider;

  private final Provider<RootHubContract.Configuration> confProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  /**
   * Boolean flag passed straight through to the presenter. Its meaning is decided by
   * RootHubPresenter, not here.
   */
  private final Provider<Boolean> enabledProvider;

  private final Provider<UpNavigationListener> upNavigationListenerProvider;

  /**
   * Storing the providers instead of their values defers creating every dependency until a
   * presenter is actually requested.
   */
  public RootHubPresenter_Factory(Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<StaticHubContract.LoadingInteractor> loadingInteractorProvider,
      Provider<UriNavigationManager> uriNavigationManagerProvider,
      Provider<RootHubContract.Configuration> confProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider, Provider<Boolean> enabledProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.loadingInteractorProvider = loadingInteractorProvider;
    this.uriNavigationManagerProvider = uriNavigationManagerProvider;
    this.confProvider = confProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.enabledProvider = enabledProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
  }

  @Override
  public RootHubPresenter get() {
    // The arguments must stay in the same order as the RootHubPresenter constructor's parameters.
    // Each call returns a distinct presenter, even if the providers return shared instances.
    return new RootHubPresenter(backNavigationListenerProvider.get(), bottomNavigationPresenterProvider.get(), loadingInteractorProvider.get(), uriNavigationManagerProvider.get(), confProvider.get(), analyticsTrackerProvider.get(), enabledProvider.get(), upNavigationListenerProvider.get());
  }
}
