/*
 * Presents the GameCenterLoadingInteractor as a SocialContract.SocialInteractor by passing it to
 * the module's provideSocialInteractor method.
 */
package com.jalnenix.fiba.screen.gamecentre;

import com.jalnenix.fiba.screen.social.base.SocialContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameCentreModule_ProvideSocialInteractorFactory
    implements Factory<SocialContract.SocialInteractor> {
  private final GameCentreModule module;

  private final Provider<GameCenterLoadingInteractor> interactorProvider;

  public GameCentreModule_ProvideSocialInteractorFactory(
      GameCentreModule module, Provider<GameCenterLoadingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SocialContract.SocialInteractor get() {
    // On each get(), the interactor is fetched before the module call. checkNotNullFromProvides
    // throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideSocialInteractor(interactorProvider.get()));
  }
}
