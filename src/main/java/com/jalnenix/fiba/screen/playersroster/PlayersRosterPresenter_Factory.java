/*
 * Builds a PlayersRosterPresenter on each get() call from a URI navigation manager, a roster
 * interactor typed by the PlayersRosterContract interface and an AdmobLoader, fetching each from
 * its provider only when get() runs.
 */
package com.jalnenix.fiba.screen.playersroster;

import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayersRosterPresenter_Factory implements Factory<PlayersRosterPresenter> {
  private final Provider<UriNavigationManager> navigationManagerProvider;

  private final Provider<PlayersRosterContract.PlayersRosterInteractor> interactorProvider;

  private final Provider<AdmobLoader> admobLoaderProvider;

  public PlayersRosterPresenter_Factory(Provider<UriNavigationManager> navigationManagerProvider,
      Provider<PlayersRosterContract.PlayersRosterInteractor> interactorProvider,
      Provider<AdmobLoader> admobLoaderProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.interactorProvider = interactorProvider;
    this.admobLoaderProvider = admobLoaderProvider;
  }

  @Override
  public PlayersRosterPresenter get() {
    // Arguments go in the constructor's order: navigation, interactor, then ad loader; since the
    // three types differ, a misordering fails to compile.
    return new PlayersRosterPresenter(navigationManagerProvider.get(), interactorProvider.get(), admobLoaderProvider.get());
  }
}
