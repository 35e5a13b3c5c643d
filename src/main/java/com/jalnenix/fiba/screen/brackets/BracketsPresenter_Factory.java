/*
 * Builds BracketsPresenter instances for Dagger from five injected providers. Nothing is resolved
 * at construction; each get() pulls one value from every provider and hands them to the presenter
 * constructor, so whether presenters share collaborators depends on how each provider is bound.
 */
package com.jalnenix.fiba.screen.brackets;

import android.content.res.Resources;

import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.storage.settings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BracketsPresenter_Factory
    implements Factory<BracketsPresenter> {
  private final Provider<BracketsContract.BracketsLoadingInteractor> loadingInteractorProvider;

  private final Provider<UriNavigationManager> navigationManagerProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<Resources> resProvider;

  private final Provider<AdmobLoader> admobLoaderProvider;

  public BracketsPresenter_Factory(
      Provider<BracketsContract.BracketsLoadingInteractor> loadingInteractorProvider,
      Provider<UriNavigationManager> navigationManagerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<Resources> resProvider, Provider<AdmobLoader> admobLoaderProvider) {
    this.loadingInteractorProvider = loadingInteractorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.resProvider = resProvider;
    this.admobLoaderProvider = admobLoaderProvider;
  }

  @Override
  public BracketsPresenter get() {
    // Arguments are positional and must keep the presenter constructor's order: interactor,
    // navigation manager, user settings, resources, ad loader. A new presenter is made on every
    // call.
    return new BracketsPresenter(loadingInteractorProvider.get(), navigationManagerProvider.get(),
        userSettingsProvider.get(), resProvider.get(), admobLoaderProvider.get());
  }

}
