/*
 * Builds EventListScreenPresenter instances from six providers covering game loading, navigation,
 * resources, screen locking, ad loading and an integer ad position. The constructor is private, so
 * callers go through create, which only stores the providers. Each get() resolves every provider
 * and constructs a new presenter.
 */
package com.jalnenix.fiba.screen.eventlist.base;

import android.content.res.Resources;

import com.jalnenix.fiba.activity.ScreenLocker;
import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventListScreenPresenter_Factory implements Factory<EventListScreenPresenter> {
  private final Provider<EventListScreenContract.GameLoadingInteractor> gameLoaderProvider;

  private final Provider<UriNavigationManager> navigationManagerProvider;

  private final Provider<Resources> resProvider;

  private final Provider<ScreenLocker> screenLockerProvider;

  private final Provider<AdmobLoader> admobLoaderProvider;

  /**
   * Boxed value that get() unboxes before passing it on, so the presenter receives a primitive
   * int.
   */
  private final Provider<Integer> adPositionProvider;

  private EventListScreenPresenter_Factory(
      Provider<EventListScreenContract.GameLoadingInteractor> gameLoaderProvider,
      Provider<UriNavigationManager> navigationManagerProvider, Provider<Resources> resProvider,
      Provider<ScreenLocker> screenLockerProvider, Provider<AdmobLoader> admobLoaderProvider,
      Provider<Integer> adPositionProvider) {
    this.gameLoaderProvider = gameLoaderProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.resProvider = resProvider;
    this.screenLockerProvider = screenLockerProvider;
    this.admobLoaderProvider = admobLoaderProvider;
    this.adPositionProvider = adPositionProvider;
  }

  @Override
  public EventListScreenPresenter get() {
    // Arguments must stay in the presenter constructor's positional order; a provider returning
    // null for the ad position makes intValue() throw NullPointerException before the presenter is
    // built.
    return new EventListScreenPresenter(
        gameLoaderProvider.get(),
        navigationManagerProvider.get(),
        resProvider.get(),
        screenLockerProvider.get(),
        admobLoaderProvider.get(),
        adPositionProvider.get().intValue());
  }

  /**
   * Takes the providers in the same order as the private constructor and forwards them unchanged.
   */
  public static EventListScreenPresenter_Factory create(
      Provider<EventListScreenContract.GameLoadingInteractor> gameLoaderProvider,
      Provider<UriNavigationManager> navigationManagerProvider, Provider<Resources> resProvider,
      Provider<ScreenLocker> screenLockerProvider, Provider<AdmobLoader> admobLoaderProvider,
      Provider<Integer> adPositionProvider) {
    return new EventListScreenPresenter_Factory(
        gameLoaderProvider,
        navigationManagerProvider,
        resProvider,
        screenLockerProvider,
        admobLoaderProvider,
        adPositionProvider);
  }
}
