/*
 * Builds a TeamProfileStatsListInteractor from four injected values: a Long id, a Store of
 * TeamProfile values keyed by Long, a StatsListContract.StatsTitleFormatter and a Bootstrap. The
 * constructor only keeps the providers, and nothing is resolved until get() is called.
 */
package com.jalnenix.fiba.screen.teamprofile.interactors;

import com.nytimes.android.external.store.base.impl.Store;
import com.jalnenix.fiba.screen.statslist.StatsListContract;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;
import io.swagger.client.model.TeamProfile;

import javax.inject.Provider;

public final class TeamProfileStatsListInteractor_Factory implements Factory<TeamProfileStatsListInteractor> {
  private final Provider<Long> idProvider;

  private final Provider<Store<TeamProfile, Long>> teamProfileStoreProvider;

  private final Provider<StatsListContract.StatsTitleFormatter> titleFormatterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  public TeamProfileStatsListInteractor_Factory(Provider<Long> idProvider,
      Provider<Store<TeamProfile, Long>> teamProfileStoreProvider,
      Provider<StatsListContract.StatsTitleFormatter> titleFormatterProvider,
      Provider<Bootstrap> bootstrapProvider) {
    this.idProvider = idProvider;
    this.teamProfileStoreProvider = teamProfileStoreProvider;
    this.titleFormatterProvider = titleFormatterProvider;
    this.bootstrapProvider = bootstrapProvider;
  }

  @Override
  public TeamProfileStatsListInteractor get() {
    // Arguments go to the constructor in a fixed order: id, store, title formatter, bootstrap. A
    // change to the interactor's parameter list must be matched here. Each call resolves all four
    // providers and returns a new instance.
    return new TeamProfileStatsListInteractor(idProvider.get(), teamProfileStoreProvider.get(), titleFormatterProvider.get(), bootstrapProvider.get());
  }
}
