/*
 * Builds a GameStatsPresenter from four providers: the stats interactor, Android Resources, the
 * Bootstrap model and an AdmobLoader. The constructor only keeps them, and get() reads all four.
 */
package com.jalnenix.fiba.screen.gamestats;

import android.content.res.Resources;

import com.jalnenix.fiba.admob.AdmobLoader;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class GameStatsPresenter_Factory implements Factory<GameStatsPresenter> {
  private final Provider<GameStatsContract.GameStatsInteractor> interactorProvider;

  private final Provider<Resources> resourceProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<AdmobLoader> admobLoaderProvider;

  public GameStatsPresenter_Factory(
      Provider<GameStatsContract.GameStatsInteractor> interactorProvider,
      Provider<Resources> resourceProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<AdmobLoader> admobLoaderProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceProvider = resourceProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.admobLoaderProvider = admobLoaderProvider;
  }

  @Override
  public GameStatsPresenter get() {
    // The providers are asked in the presenter's parameter order on each call, so every call
    // yields a new presenter and no earlier one is cached.
    return new GameStatsPresenter(interactorProvider.get(), resourceProvider.get(), bootstrapProvider.get(), admobLoaderProvider.get());
  }
}
