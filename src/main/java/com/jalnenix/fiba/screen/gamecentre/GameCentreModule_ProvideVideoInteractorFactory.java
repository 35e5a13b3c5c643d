/*
 * Supplies a MediaListContract.MediaListInteractor from the module's provideVideoInteractor. It is
 * built on the same GameCenterLoadingInteractor type that the media factory also uses for this
 * interface.
 */
package com.jalnenix.fiba.screen.gamecentre;

import com.jalnenix.fiba.screen.medialist.MediaListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameCentreModule_ProvideVideoInteractorFactory
    implements Factory<MediaListContract.MediaListInteractor> {
  private final GameCentreModule module;

  private final Provider<GameCenterLoadingInteractor> gameCenterInteractorProvider;

  public GameCentreModule_ProvideVideoInteractorFactory(
      GameCentreModule module,
      Provider<GameCenterLoadingInteractor> gameCenterInteractorProvider) {
    this.module = module;
    this.gameCenterInteractorProvider = gameCenterInteractorProvider;
  }

  @Override
  public MediaListContract.MediaListInteractor get() {
    // Like the other interactor factories in this package, it fetches the interactor on every
    // get() and rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideVideoInteractor(gameCenterInteractorProvider.get()));
  }
}
