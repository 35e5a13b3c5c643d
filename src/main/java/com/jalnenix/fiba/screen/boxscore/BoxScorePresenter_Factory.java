/*
 * Builds a BoxScorePresenter from a data-loading interactor, resources, user settings, the box
 * score configuration, URI navigation and an ad loader. The constructor only stores the six
 * providers. get resolves them in argument order and passes the results straight to the
 * BoxScorePresenter constructor, producing a new presenter on each call.
 */
package com.jalnenix.fiba.screen.boxscore;

import android.content.res.Resources;

import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.storage.settings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoxScorePresenter_Factory implements Factory<BoxScorePresenter> {
  /**
   * Typed as the BoxScoreContract interface, so whichever implementation is bound to that type is
   * the one injected.
   */
  private final Provider<BoxScoreContract.DataLoadingInteractor> dataLoadingInteractorProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<BoxScoreConfiguration> configProvider;

  private final Provider<UriNavigationManager> uriNavigationManagerProvider;

  private final Provider<AdmobLoader> admobLoaderProvider;

  public BoxScorePresenter_Factory(
      Provider<BoxScoreContract.DataLoadingInteractor> dataLoadingInteractorProvider,
      Provider<Resources> resProvider, Provider<UserSettings> userSettingsProvider,
      Provider<BoxScoreConfiguration> configProvider,
      Provider<UriNavigationManager> uriNavigationManagerProvider,
      Provider<AdmobLoader> admobLoaderProvider) {
    this.dataLoadingInteractorProvider = dataLoadingInteractorProvider;
    this.resProvider = resProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.configProvider = configProvider;
    this.uriNavigationManagerProvider = uriNavigationManagerProvider;
    this.admobLoaderProvider = admobLoaderProvider;
  }

  @Override
  public BoxScorePresenter get() {
    // If any provider throws, no presenter is created; nothing is cached, so two calls give two
    // presenters that may share dependencies only if their providers do.
    return new BoxScorePresenter(dataLoadingInteractorProvider.get(), resProvider.get(), userSettingsProvider.get(), configProvider.get(), uriNavigationManagerProvider.get(), admobLoaderProvider.get());
  }
}
