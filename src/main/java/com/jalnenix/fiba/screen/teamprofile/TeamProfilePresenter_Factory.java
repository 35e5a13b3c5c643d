/*
 * Builds a TeamProfilePresenter from eight providers. They supply the team id, the configuration,
 * a Store of TeamProfile keyed by Long, user settings, Android Resources, the up-navigation
 * listener, an analytics tracker and the bottom-navigation presenter. Providers are stored at
 * construction and queried once each per get, which returns a new presenter.
 */
package com.jalnenix.fiba.screen.teamprofile;

import android.content.res.Resources;

import com.nytimes.android.external.store.base.impl.Store;
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;
import com.jalnenix.fiba.storage.settings.UserSettings;

import dagger.internal.Factory;

import io.swagger.client.model.TeamProfile;

import javax.inject.Provider;

public final class TeamProfilePresenter_Factory implements Factory<TeamProfilePresenter> {
  /**
   * A Long matching the binding type of the team-id factory, which parses it from the
   * configuration's team id string.
   */
  private final Provider<Long> idProvider;

  private final Provider<TeamProfileContract.Configuration> configurationProvider;

  /**
   * Store keyed by Long, the same type as the id above, so the id can serve as the lookup key.
   */
  private final Provider<Store<TeamProfile, Long>> teamProfileStoreProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<UpNavigationListener> upListenerProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  public TeamProfilePresenter_Factory(Provider<Long> idProvider,
      Provider<TeamProfileContract.Configuration> configurationProvider,
      Provider<Store<TeamProfile, Long>> teamProfileStoreProvider,
      Provider<UserSettings> userSettingsProvider, Provider<Resources> resourcesProvider,
      Provider<UpNavigationListener> upListenerProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider) {
    this.idProvider = idProvider;
    this.configurationProvider = configurationProvider;
    this.teamProfileStoreProvider = teamProfileStoreProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.resourcesProvider = resourcesProvider;
    this.upListenerProvider = upListenerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
  }

  @Override
  public TeamProfilePresenter get() {
    // The argument order must match the TeamProfilePresenter constructor's parameter order.
    // Resolving the id here can throw NumberFormatException if the configured team id is not
    // numeric.
    return new TeamProfilePresenter(idProvider.get(), configurationProvider.get(), teamProfileStoreProvider.get(), userSettingsProvider.get(), resourcesProvider.get(), upListenerProvider.get(), analyticsTrackerProvider.get(), bottomNavigationPresenterProvider.get());
  }
}
