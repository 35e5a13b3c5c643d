/*
 * Presents a GameCenterLoadingInteractor as a GameInfoContract.GameInfoLoadingInteractor by
 * passing it through the module's provideGameInfoLoadingInteractor method.
 */
package com.jalnenix.fiba.screen.gamecentre;

import com.jalnenix.fiba.screen.gameinfo.GameInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameCentreModule_ProvideGameInfoLoadingInteractorFactory
    implements Factory<GameInfoContract.GameInfoLoadingInteractor> {
  private final GameCentreModule module;

  private final Provider<GameCenterLoadingInteractor> gameCenterInteractorProvider;

  public GameCentreModule_ProvideGameInfoLoadingInteractorFactory(
      GameCentreModule module,
      Provider<GameCenterLoadingInteractor> gameCenterInteractorProvider) {
    this.module = module;
    this.gameCenterInteractorProvider = gameCenterInteractorProvider;
  }

  @Override
  public GameInfoContract.GameInfoLoadingInteractor get() {
    // The interactor is fetched from its provider on every get(). A null result from the module
    // method fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideGameInfoLoadingInteractor(gameCenterInteractorProvider.get()));
  }
}
