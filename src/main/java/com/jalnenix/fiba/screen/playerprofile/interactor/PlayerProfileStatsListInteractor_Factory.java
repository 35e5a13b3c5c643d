/*
 * Builds a new PlayerProfileStatsListInteractor on every get() call from four injected
 * dependencies: a stats title formatter, a Long id, a player-profile Store and the Bootstrap
 * model. The factory only holds providers, so nothing is resolved until get() runs.
 */
package com.jalnenix.fiba.screen.playerprofile.interactor;

import com.nytimes.android.external.store.base.impl.Store;
import com.jalnenix.fiba.screen.statslist.StatsListContract;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;
import io.swagger.client.model.PlayerProfile;

import javax.inject.Provider;

public final class PlayerProfileStatsListInteractor_Factory implements Factory<PlayerProfileStatsListInteractor> {
  private final Provider<StatsListContract.StatsTitleFormatter> statsTitleFormatterProvider;

  private final Provider<Long> idProvider;

  private final Provider<Store<PlayerProfile, Long>> playerProfileStoreProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  public PlayerProfileStatsListInteractor_Factory(
      Provider<StatsListContract.StatsTitleFormatter> statsTitleFormatterProvider,
      Provider<Long> idProvider, Provider<Store<PlayerProfile, Long>> playerProfileStoreProvider,
      Provider<Bootstrap> bootstrapProvider) {
    this.statsTitleFormatterProvider = statsTitleFormatterProvider;
    this.idProvider = idProvider;
    this.playerProfileStoreProvider = playerProfileStoreProvider;
    this.bootstrapProvider = bootstrapProvider;
  }

  @Override
  public PlayerProfileStatsListInteractor get() {
    // Providers are queried left to right in constructor order; swapping the id and store
    // arguments would not compile, since Long and Store differ.
    return new PlayerProfileStatsListInteractor(statsTitleFormatterProvider.get(), idProvider.get(), playerProfileStoreProvider.get(), bootstrapProvider.get());
  }
}
