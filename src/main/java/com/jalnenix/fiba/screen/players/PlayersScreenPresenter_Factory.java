/*
 * Builds a PlayersScreenPresenter on each get() call from eight collaborators: back, bottom and up
 * navigation handlers, an analytics tracker, a players-loading interactor, user settings, Android
 * Resources and a URI navigation manager. Each dependency is held as a provider and fetched only
 * inside get(), so the factory itself can be created before any of them exist. The loader is
 * requested by its contract interface, leaving the concrete class to the binding.
 */
package com.jalnenix.fiba.screen.players;

import android.content.res.Resources;

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;
import com.jalnenix.fiba.storage.settings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayersScreenPresenter_Factory implements Factory<PlayersScreenPresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PlayersScreenContract.PlayersLoadingInteractor> playersLoaderProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * Same Resources type the PlayersRecyclerAdapter factory requests.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<UriNavigationManager> navigationManagerProvider;

  private final Provider<UpNavigationListener> upNavigationListenerProvider;

  public PlayersScreenPresenter_Factory(
      Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
      Provider<PlayersScreenContract.PlayersLoadingInteractor> playersLoaderProvider,
      Provider<UserSettings> userSettingsProvider, Provider<Resources> resourcesProvider,
      Provider<UriNavigationManager> navigationManagerProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.playersLoaderProvider = playersLoaderProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.resourcesProvider = resourcesProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
  }

  @Override
  public PlayersScreenPresenter get() {
    // Providers are called left to right and results passed positionally, so reordering the
    // constructor's parameters requires reordering this call; every argument type is distinct, so
    // a mismatch fails to compile rather than silently swapping values.
    return new PlayersScreenPresenter(backNavigationListenerProvider.get(), bottomNavigationPresenterProvider.get(), analyticsTrackerProvider.get(), playersLoaderProvider.get(), userSettingsProvider.get(), resourcesProvider.get(), navigationManagerProvider.get(), upNavigationListenerProvider.get());
  }
}
