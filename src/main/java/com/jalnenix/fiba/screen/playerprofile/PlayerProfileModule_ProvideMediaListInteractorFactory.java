/*
 * Binds the MediaListContract.MediaListInteractor interface for the player profile screen: get()
 * takes a PlayerProfileMediaListInteractor from its provider and passes it through the static
 * PlayerProfileModule.provideMediaListInteractor method.
 */
package com.jalnenix.fiba.screen.playerprofile;

import com.jalnenix.fiba.screen.medialist.MediaListContract;
import com.jalnenix.fiba.screen.playerprofile.interactor.PlayerProfileMediaListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerProfileModule_ProvideMediaListInteractorFactory implements Factory<MediaListContract.MediaListInteractor> {
  private final PlayerProfileModule module;

  private final Provider<PlayerProfileMediaListInteractor> interactorProvider;

  public PlayerProfileModule_ProvideMediaListInteractorFactory(
      PlayerProfileModule module,
      Provider<PlayerProfileMediaListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MediaListContract.MediaListInteractor get() {
    // A null result from the module method is rejected with a NullPointerException by
    // checkNotNullFromProvides rather than injected.
    return Preconditions.checkNotNullFromProvides(PlayerProfileModule.provideMediaListInteractor(interactorProvider.get()));
  }
}
