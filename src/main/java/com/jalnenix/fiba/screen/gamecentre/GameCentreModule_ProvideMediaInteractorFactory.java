/*
 * Presents a GameCenterLoadingInteractor as a MediaListContract.MediaListInteractor by routing it
 * through the module's provideMediaInteractor method.
 */
package com.jalnenix.fiba.screen.gamecentre;

import com.jalnenix.fiba.screen.medialist.MediaListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameCentreModule_ProvideMediaInteractorFactory
    implements Factory<MediaListContract.MediaListInteractor> {
  private final GameCentreModule module;

  private final Provider<GameCenterLoadingInteractor> interactorProvider;

  public GameCentreModule_ProvideMediaInteractorFactory(
      GameCentreModule module, Provider<GameCenterLoadingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MediaListContract.MediaListInteractor get() {
    // The interactor is looked up again on every get(). checkNotNullFromProvides turns a null
    // return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideMediaInteractor(interactorProvider.get()));
  }
}
