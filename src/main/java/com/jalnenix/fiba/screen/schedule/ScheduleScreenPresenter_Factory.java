/*
 * Constructs a schedule screen presenter from eight dependencies, each held as a provider so that
 * none is resolved until get is called. Every get call asks all eight providers again and creates
 * a new presenter. It passes, in constructor order, back navigation, bottom navigation, the
 * navigation presenter, the game-list store keyed by String, the language string, the set of phase
 * filter options, the screen configuration and the analytics tracker.
 */
package com.jalnenix.fiba.screen.schedule;

import com.nytimes.android.external.store.base.impl.Store;
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.FibaNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;

import dagger.internal.Factory;

import io.swagger.client.model.Game;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

public final class ScheduleScreenPresenter_Factory implements Factory<ScheduleScreenPresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  private final Provider<FibaNavigationPresenter> navigationPresenterProvider;

  /**
   * The store's values are lists of games and its keys are Strings, the same type as the language
   * value held beside it.
   */
  private final Provider<Store<List<Game>, String>> scheduleStoreProvider;

  private final Provider<String> langProvider;

  /**
   * The phase filter options arrive together as one Set, not as the separate option bindings, so
   * the presenter receives all options in a single argument.
   */
  private final Provider<Set<ScheduleScreenContract.PhaseFilterOption>> phaseFilterOptionsProvider;

  /**
   * Within this package, BaseScheduleScreenModule_ProvideScreenConfigurationFactory supplies a
   * value of this type from its module's config field.
   */
  private final Provider<ScheduleScreenConfiguration> configurationProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  public ScheduleScreenPresenter_Factory(Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<FibaNavigationPresenter> navigationPresenterProvider,
      Provider<Store<List<Game>, String>> scheduleStoreProvider, Provider<String> langProvider,
      Provider<Set<ScheduleScreenContract.PhaseFilterOption>> phaseFilterOptionsProvider,
      Provider<ScheduleScreenConfiguration> configurationProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.navigationPresenterProvider = navigationPresenterProvider;
    this.scheduleStoreProvider = scheduleStoreProvider;
    this.langProvider = langProvider;
    this.phaseFilterOptionsProvider = phaseFilterOptionsProvider;
    this.configurationProvider = configurationProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ScheduleScreenPresenter get() {
    // Argument order must match the presenter constructor exactly. Each provider is matched only
    // by its position here, so reordering the constructor parameters requires reordering this
    // call.
    return new ScheduleScreenPresenter(backNavigationListenerProvider.get(), bottomNavigationPresenterProvider.get(), navigationPresenterProvider.get(), scheduleStoreProvider.get(), langProvider.get(), phaseFilterOptionsProvider.get(), configurationProvider.get(), analyticsTrackerProvider.get());
  }
}
