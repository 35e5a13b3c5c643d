/*
 * Creates RegularSeasonPresenter instances from four injected providers: back navigation, a
 * FibaNavigationPresenter, analytics tracking and the screen configuration. Each get() reads every
 * provider once and builds a new presenter, and any sharing of dependencies comes from the
 * providers' own scoping.
 */
package com.jalnenix.fiba.screen.webview.regularseason;

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.FibaNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegularSeasonPresenter_Factory implements Factory<RegularSeasonPresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<FibaNavigationPresenter> navigationPresenterProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<RegularSeasonContract.Configuration> configurationProvider;

  /**
   * Only keeps the providers; nothing is requested from them until get() is called.
   */
  public RegularSeasonPresenter_Factory(Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<FibaNavigationPresenter> navigationPresenterProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
      Provider<RegularSeasonContract.Configuration> configurationProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.navigationPresenterProvider = navigationPresenterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RegularSeasonPresenter get() {
    // Arguments follow the RegularSeasonPresenter constructor order: back navigation, navigation
    // presenter, analytics tracker, configuration.
    return new RegularSeasonPresenter(backNavigationListenerProvider.get(), navigationPresenterProvider.get(), analyticsTrackerProvider.get(), configurationProvider.get());
  }
}
