/*
 * Binds StatsListContract.StatsListInteractor to a TeamProfileStatsListInteractor through the
 * module's static provideStatsListInteractor. This is the contract type that
 * StatsListPresenter_Factory takes.
 */
package com.jalnenix.fiba.screen.teamprofile;

import com.jalnenix.fiba.screen.statslist.StatsListContract;
import com.jalnenix.fiba.screen.teamprofile.interactors.TeamProfileStatsListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamProfileModule_ProvideStatsListInteractorFactory implements Factory<StatsListContract.StatsListInteractor> {
  private final TeamProfileModule module;

  private final Provider<TeamProfileStatsListInteractor> interactorProvider;

  public TeamProfileModule_ProvideStatsListInteractorFactory(TeamProfileModule module,
      Provider<TeamProfileStatsListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StatsListContract.StatsListInteractor get() {
    // A new lookup on the interactor provider happens with every get. checkNotNullFromProvides
    // throws if the module hands back null.
    return Preconditions.checkNotNullFromProvides(TeamProfileModule.provideStatsListInteractor(interactorProvider.get()));
  }
}
