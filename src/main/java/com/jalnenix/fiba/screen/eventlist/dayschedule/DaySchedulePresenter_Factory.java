/*
 * Assembles a DaySchedulePresenter from seven injected providers, resolving each one only when get
 * is called. The constructor just keeps the providers. get calls each provider once, in
 * constructor-parameter order, and hands the results straight to a new presenter.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule;

import android.content.res.Resources;

import com.jalnenix.fiba.activity.ScreenLocker;
import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaySchedulePresenter_Factory implements Factory<DaySchedulePresenter> {
  private final Provider<EventListScreenContract.GameLoadingInteractor> gameLoaderProvider;

  private final Provider<UriNavigationManager> navigationManagerProvider;

  private final Provider<Resources> resProvider;

  private final Provider<ScreenLocker> screenLockerProvider;

  private final Provider<DayScheduleConfiguration> configurationProvider;

  private final Provider<AdmobLoader> admobLoaderProvider;

  /**
   * Typed as a provider of Integer, so any Integer binding can be wired here; its value is
   * forwarded unchanged to the presenter.
   */
  private final Provider<Integer> adIntervalProvider;

  public DaySchedulePresenter_Factory(Provider<EventListScreenContract.GameLoadingInteractor> gameLoaderProvider, Provider<UriNavigationManager> navigationManagerProvider, Provider<Resources> resProvider, Provider<ScreenLocker> screenLockerProvider, Provider<DayScheduleConfiguration> configurationProvider, Provider<AdmobLoader> admobLoaderProvider, Provider<Integer> adIntervalProvider) {  
    this.gameLoaderProvider = gameLoaderProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.resProvider = resProvider;
    this.screenLockerProvider = screenLockerProvider;
    this.configurationProvider = configurationProvider;
    this.admobLoaderProvider = admobLoaderProvider;
    this.adIntervalProvider = adIntervalProvider;
  }

  @Override
  public DaySchedulePresenter get() {  
    // Each call builds a fresh presenter, but the loading interactor, resources, screen locker and
    // other arguments are whatever their providers return, which may be shared instances.
    return new DaySchedulePresenter(gameLoaderProvider.get(), navigationManagerProvider.get(), resProvider.get(), screenLockerProvider.get(), configurationProvider.get(), admobLoaderProvider.get(), adIntervalProvider.get());
  }
}
