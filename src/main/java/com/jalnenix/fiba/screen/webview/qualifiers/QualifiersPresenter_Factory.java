/*
 * Creates QualifiersPresenter instances from five injected providers: back navigation, analytics
 * tracking, the screen configuration, bottom navigation and up navigation. Each get() call reads
 * every provider once and passes the results to a new presenter, so this class caches nothing
 * itself. Whether two presenters share a dependency depends only on how each provider is scoped.
 */
package com.jalnenix.fiba.screen.webview.qualifiers;

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualifiersPresenter_Factory implements Factory<QualifiersPresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<QualifiersContract.Configuration> configurationProvider;

  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  private final Provider<UpNavigationListener> upNavigationListenerProvider;

  /**
   * Only stores the providers; no dependency is requested until get() runs, so the graph can be
   * wired before any of its objects exist.
   */
  public QualifiersPresenter_Factory(Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
      Provider<QualifiersContract.Configuration> configurationProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configurationProvider = configurationProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
  }

  @Override
  public QualifiersPresenter get() {
    // Argument order must match the QualifiersPresenter constructor: back navigation, analytics,
    // configuration, bottom navigation, then up navigation, with the providers read left to right.
    return new QualifiersPresenter(backNavigationListenerProvider.get(), analyticsTrackerProvider.get(), configurationProvider.get(), bottomNavigationPresenterProvider.get(), upNavigationListenerProvider.get());
  }
}
