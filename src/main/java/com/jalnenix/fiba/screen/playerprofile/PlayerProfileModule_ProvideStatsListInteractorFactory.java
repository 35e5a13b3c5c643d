/*
 * Binds the StatsListContract.StatsListInteractor interface for the player profile screen: get()
 * takes a PlayerProfileStatsListInteractor from its provider and passes it through the static
 * PlayerProfileModule.provideStatsListInteractor method.
 */
package com.jalnenix.fiba.screen.playerprofile;

import com.jalnenix.fiba.screen.playerprofile.interactor.PlayerProfileStatsListInteractor;
import com.jalnenix.fiba.screen.statslist.StatsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerProfileModule_ProvideStatsListInteractorFactory implements Factory<StatsListContract.StatsListInteractor> {
  private final PlayerProfileModule module;

  private final Provider<PlayerProfileStatsListInteractor> interactorProvider;

  public PlayerProfileModule_ProvideStatsListInteractorFactory(PlayerProfileModule module,
      Provider<PlayerProfileStatsListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StatsListContract.StatsListInteractor get() {
    // Each call asks the interactor provider again; a null result is rejected with a
    // NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(PlayerProfileModule.provideStatsListInteractor(interactorProvider.get()));
  }
}
