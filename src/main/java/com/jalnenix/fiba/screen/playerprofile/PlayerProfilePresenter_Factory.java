/*
 * Builds a PlayerProfilePresenter for Dagger from nine providers covering back and up navigation,
 * the player ID, the screen configuration, a Store of PlayerProfile keyed by Long, user settings,
 * analytics tracking, Android Resources and the bottom navigation presenter. The providers are
 * kept from construction and each is queried once per get(), so each call builds a new presenter
 * from whatever its providers return at that moment.
 */
package com.jalnenix.fiba.screen.playerprofile;

import android.content.res.Resources;

import com.nytimes.android.external.store.base.impl.Store;
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;
import com.jalnenix.fiba.storage.settings.UserSettings;

import dagger.internal.Factory;

import io.swagger.client.model.PlayerProfile;

import javax.inject.Provider;

public final class PlayerProfilePresenter_Factory implements Factory<PlayerProfilePresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  /**
   * The ID is a Long, the same type as the player-profile Store's key and as the value the
   * player-ID factory in this package parses from the configuration.
   */
  private final Provider<Long> idProvider;

  private final Provider<PlayerProfileConfiguration> configurationProvider;

  private final Provider<Store<PlayerProfile, Long>> playerProfileStoreProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<UpNavigationListener> upListenerProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Resources> resProvider;

  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  public PlayerProfilePresenter_Factory(Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<Long> idProvider, Provider<PlayerProfileConfiguration> configurationProvider,
      Provider<Store<PlayerProfile, Long>> playerProfileStoreProvider,
      Provider<UserSettings> userSettingsProvider, Provider<UpNavigationListener> upListenerProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider, Provider<Resources> resProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.idProvider = idProvider;
    this.configurationProvider = configurationProvider;
    this.playerProfileStoreProvider = playerProfileStoreProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.upListenerProvider = upListenerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.resProvider = resProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
  }

  @Override
  public PlayerProfilePresenter get() {
    // Arguments follow the constructor's parameter order exactly; adding a dependency to the
    // presenter requires a matching provider field, constructor parameter and argument here in the
    // same position.
    return new PlayerProfilePresenter(backNavigationListenerProvider.get(), idProvider.get(), configurationProvider.get(), playerProfileStoreProvider.get(), userSettingsProvider.get(), upListenerProvider.get(), analyticsTrackerProvider.get(), resProvider.get(), bottomNavigationPresenterProvider.get());
  }
}
