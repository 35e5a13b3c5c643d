/*
 * Binds PlayersRosterContract.PlayersRosterInteractor for the team profile screen to a
 * TeamProfilePlayersRosterInteractor. The interactor is passed through the module's static
 * providePlayersRosterInteractor method, so roster code sees only the contract.
 */
package com.jalnenix.fiba.screen.teamprofile;

import com.jalnenix.fiba.screen.playersroster.PlayersRosterContract;
import com.jalnenix.fiba.screen.teamprofile.interactors.TeamProfilePlayersRosterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamProfileModule_ProvidePlayersRosterInteractorFactory implements Factory<PlayersRosterContract.PlayersRosterInteractor> {
  private final TeamProfileModule module;

  private final Provider<TeamProfilePlayersRosterInteractor> interactorProvider;

  public TeamProfileModule_ProvidePlayersRosterInteractorFactory(TeamProfileModule module,
      Provider<TeamProfilePlayersRosterInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PlayersRosterContract.PlayersRosterInteractor get() {
    // The interactor provider is queried on every call. A null return from the module method makes
    // checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(TeamProfileModule.providePlayersRosterInteractor(interactorProvider.get()));
  }
}
