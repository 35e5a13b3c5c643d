/*
 * Assembles a TeamsScreenPresenter from seven collaborators, each held as a provider: the teams
 * load interactor, bottom navigation presenter, user settings, URI navigation manager, analytics
 * tracker, and back and up navigation listeners. The constructor stores the providers and resolves
 * none of them. Only get() pulls each value and passes them all to the presenter's constructor, so
 * none of these dependencies is created until a presenter is requested.
 */
package com.jalnenix.fiba.screen.teams;

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;
import com.jalnenix.fiba.storage.settings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamsScreenPresenter_Factory implements Factory<TeamsScreenPresenter> {
  /**
   * Typed by the TeamsScreenContract.TeamsLoadInteractor interface, so whichever implementation
   * the graph binds is used; this file does not fix which one.
   */
  private final Provider<TeamsScreenContract.TeamsLoadInteractor> teamsLoaderProvider;

  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<UriNavigationManager> navigationManagerProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<UpNavigationListener> upNavigationListenerProvider;

  public TeamsScreenPresenter_Factory(Provider<TeamsScreenContract.TeamsLoadInteractor> teamsLoaderProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<UserSettings> userSettingsProvider, Provider<UriNavigationManager> navigationManagerProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
      Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider) {
    // Only the providers are stored here. Resolving them in get() keeps object creation lazy and
    // lets each presenter receive the instances current at that time.
    this.teamsLoaderProvider = teamsLoaderProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
  }

  @Override
  public TeamsScreenPresenter get() {
    // The arguments must follow the presenter constructor's order: loader, bottom navigation,
    // settings, navigation manager, analytics, back listener, up listener. Each call builds a new
    // presenter.
    return new TeamsScreenPresenter(teamsLoaderProvider.get(), bottomNavigationPresenterProvider.get(), userSettingsProvider.get(), navigationManagerProvider.get(), analyticsTrackerProvider.get(), backNavigationListenerProvider.get(), upNavigationListenerProvider.get());
  }
}
