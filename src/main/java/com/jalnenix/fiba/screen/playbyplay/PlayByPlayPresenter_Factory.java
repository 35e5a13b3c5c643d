/*
 * Builds a PlayByPlayPresenter for Dagger from five providers: a loading interactor, the screen
 * configuration, the Bootstrap, Android Resources and an AdmobLoader. The providers are stored at
 * construction and only queried in get(), so the dependencies are resolved when a presenter is
 * requested rather than when this factory is created.
 */
package com.jalnenix.fiba.screen.playbyplay;

import android.content.res.Resources;

import com.jalnenix.fiba.admob.AdmobLoader;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class PlayByPlayPresenter_Factory implements Factory<PlayByPlayPresenter> {
  private final Provider<PlayByPlayContract.LoadingInteractor> loadingInteractorProvider;

  private final Provider<PlayByPlayConfiguration> configurationProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AdmobLoader> admobLoaderProvider;

  public PlayByPlayPresenter_Factory(Provider<PlayByPlayContract.LoadingInteractor> loadingInteractorProvider,
      Provider<PlayByPlayConfiguration> configurationProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Resources> resourcesProvider, Provider<AdmobLoader> admobLoaderProvider) {
    this.loadingInteractorProvider = loadingInteractorProvider;
    this.configurationProvider = configurationProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.resourcesProvider = resourcesProvider;
    this.admobLoaderProvider = admobLoaderProvider;
  }

  @Override
  public PlayByPlayPresenter get() {
    // Each provider is called once per get(), in the constructor's parameter order, and a new
    // presenter is returned every time; whether the dependencies themselves are shared depends on
    // how their providers are scoped.
    return new PlayByPlayPresenter(loadingInteractorProvider.get(), configurationProvider.get(), bootstrapProvider.get(), resourcesProvider.get(), admobLoaderProvider.get());
  }
}
