/*
 * Constructs LBTVVideoListPresenter objects for injection from four providers: a back-navigation
 * listener, an analytics tracker, a bottom-navigation presenter and an up-navigation listener.
 * Each get() call fetches all four and builds a fresh presenter, so whether those dependencies are
 * shared between presenters depends on what the providers themselves return.
 */
package com.jalnenix.fiba.screen.livebasketballtv.list;

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LBTVVideoListPresenter_Factory implements Factory<LBTVVideoListPresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  private final Provider<UpNavigationListener> upNavigationListenerProvider;

  public LBTVVideoListPresenter_Factory(
      Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
  }

  @Override
  public LBTVVideoListPresenter get() {
    // The arguments follow the constructor's order: back listener, tracker, bottom-navigation
    // presenter, then up listener. No null check is needed because the object comes straight from
    // new.
    return new LBTVVideoListPresenter(
        backNavigationListenerProvider.get(),
        analyticsTrackerProvider.get(),
        bottomNavigationPresenterProvider.get(),
        upNavigationListenerProvider.get());
  }
}
