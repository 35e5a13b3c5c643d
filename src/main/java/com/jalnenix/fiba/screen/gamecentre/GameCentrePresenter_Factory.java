/*
 * Creates GameCentrePresenter instances for Dagger from eleven providers. These cover back and up
 * navigation, the game centre configuration, the loading interactor, analytics, sharing, the retry
 * manager, user settings, screen locking, Android Resources and bottom navigation. Each provider
 * is stored as given and only asked for its value inside get(). Building this factory therefore
 * triggers no lookups, and each get() builds a new presenter. The presenter shares the
 * configuration, user settings and retry manager inputs with GameCenterLoadingInteractor, and it
 * also takes the interactor itself.
 */
package com.jalnenix.fiba.screen.gamecentre;

import android.content.res.Resources;

import com.jalnenix.common.social.sharing.SharingProvider;
import com.jalnenix.fiba.activity.ScreenLocker;
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;
import com.jalnenix.fiba.storage.settings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameCentrePresenter_Factory implements Factory<GameCentrePresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<GameCenterConfiguration> configurationProvider;

  private final Provider<UpNavigationListener> upListenerProvider;

  private final Provider<GameCenterLoadingInteractor> interactorProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SharingProvider> sharingProvider;

  private final Provider<GameCentreContract.RetryManager> retryManagerProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<ScreenLocker> screenLockerProvider;

  private final Provider<Resources> resProvider;

  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  /**
   * Callers pass providers by position, so this parameter order is part of the factory's contract
   * with whatever constructs it.
   */
  public GameCentrePresenter_Factory(
      Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<GameCenterConfiguration> configurationProvider,
      Provider<UpNavigationListener> upListenerProvider,
      Provider<GameCenterLoadingInteractor> interactorProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
      Provider<SharingProvider> sharingProvider,
      Provider<GameCentreContract.RetryManager> retryManagerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<ScreenLocker> screenLockerProvider,
      Provider<Resources> resProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.configurationProvider = configurationProvider;
    this.upListenerProvider = upListenerProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sharingProvider = sharingProvider;
    this.retryManagerProvider = retryManagerProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.screenLockerProvider = screenLockerProvider;
    this.resProvider = resProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
  }

  @Override
  public GameCentrePresenter get() {
    // Values are requested in argument order, from the back navigation listener first to the
    // bottom navigation presenter last. This order must match the GameCentrePresenter constructor.
    // Adding a dependency means adding a field, a constructor parameter and an argument in this
    // call.
    return new GameCentrePresenter(
        backNavigationListenerProvider.get(),
        configurationProvider.get(),
        upListenerProvider.get(),
        interactorProvider.get(),
        analyticsTrackerProvider.get(),
        sharingProvider.get(),
        retryManagerProvider.get(),
        userSettingsProvider.get(),
        screenLockerProvider.get(),
        resProvider.get(),
        bottomNavigationPresenterProvider.get());
  }
}
