/*
 * Creates StatsLeadersPresenter instances from five injected providers: back navigation, bottom
 * navigation, analytics tracking, the screen configuration and up navigation. Each get() reads
 * every provider once and passes the values to a new presenter. Nothing is cached here, so
 * repeated instances depend on each provider's scoping.
 */
package com.jalnenix.fiba.screen.webview.statsleaders;

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsLeadersPresenter_Factory implements Factory<StatsLeadersPresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<StatsLeadersContract.Configuration> configurationProvider;

  private final Provider<UpNavigationListener> upNavigationListenerProvider;

  /**
   * Only stores the providers; no dependency is fetched until get() runs.
   */
  public StatsLeadersPresenter_Factory(Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
      Provider<StatsLeadersContract.Configuration> configurationProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configurationProvider = configurationProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
  }

  @Override
  public StatsLeadersPresenter get() {
    // The order differs from QualifiersPresenter's and must match the StatsLeadersPresenter
    // constructor: back navigation, bottom navigation, analytics, configuration, then up
    // navigation.
    return new StatsLeadersPresenter(backNavigationListenerProvider.get(), bottomNavigationPresenterProvider.get(), analyticsTrackerProvider.get(), configurationProvider.get(), upNavigationListenerProvider.get());
  }
}
