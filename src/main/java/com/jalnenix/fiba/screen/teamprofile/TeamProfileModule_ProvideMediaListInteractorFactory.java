/*
 * Binds MediaListContract.MediaListInteractor for the team profile screen to a
 * TeamProfileMediaListInteractor. The interactor is routed through the module's static
 * provideMediaListInteractor method, so media-list code depends only on the contract.
 */
package com.jalnenix.fiba.screen.teamprofile;

import com.jalnenix.fiba.screen.medialist.MediaListContract;
import com.jalnenix.fiba.screen.teamprofile.interactors.TeamProfileMediaListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamProfileModule_ProvideMediaListInteractorFactory implements Factory<MediaListContract.MediaListInteractor> {
  private final TeamProfileModule module;

  private final Provider<TeamProfileMediaListInteractor> interactorProvider;

  public TeamProfileModule_ProvideMediaListInteractorFactory(TeamProfileModule module,
      Provider<TeamProfileMediaListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MediaListContract.MediaListInteractor get() {
    // A fresh value is pulled from the interactor provider on each call. checkNotNullFromProvides
    // throws when the module method returns null.
    return Preconditions.checkNotNullFromProvides(TeamProfileModule.provideMediaListInteractor(interactorProvider.get()));
  }
}
