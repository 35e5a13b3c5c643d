/*
 * Presents the GameCenterLoadingInteractor as a PlayByPlayContract.LoadingInteractor by handing it
 * to the module's providePlayInteractor method.
 */
package com.jalnenix.fiba.screen.gamecentre;

import com.jalnenix.fiba.screen.playbyplay.PlayByPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameCentreModule_ProvidePlayInteractorFactory
    implements Factory<PlayByPlayContract.LoadingInteractor> {
  private final GameCentreModule module;

  private final Provider<GameCenterLoadingInteractor> interactorProvider;

  public GameCentreModule_ProvidePlayInteractorFactory(
      GameCentreModule module,
      Provider<GameCenterLoadingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PlayByPlayContract.LoadingInteractor get() {
    // A fresh provider lookup happens on every get(). A null from the module method throws a
    // NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(
        module.providePlayInteractor(interactorProvider.get()));
  }
}
