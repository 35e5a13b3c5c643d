/*
 * Builds a TeamProfilePlayersRosterInteractor on demand from a Long id and a Store of TeamProfile
 * values keyed by Long, both taken from injected providers.
 */
package com.jalnenix.fiba.screen.teamprofile.interactors;

import com.nytimes.android.external.store.base.impl.Store;

import dagger.internal.Factory;

import io.swagger.client.model.TeamProfile;

import javax.inject.Provider;

public final class TeamProfilePlayersRosterInteractor_Factory implements Factory<TeamProfilePlayersRosterInteractor> {
  private final Provider<Long> idProvider;

  private final Provider<Store<TeamProfile, Long>> teamProfileStoreProvider;

  public TeamProfilePlayersRosterInteractor_Factory(Provider<Long> idProvider,
      Provider<Store<TeamProfile, Long>> teamProfileStoreProvider) {
    this.idProvider = idProvider;
    this.teamProfileStoreProvider = teamProfileStoreProvider;
  }

  @Override
  public TeamProfilePlayersRosterInteractor get() {
    // The providers are read on every call rather than in the constructor, so the id and store are
    // resolved lazily and each call returns a fresh interactor.
    return new TeamProfilePlayersRosterInteractor(idProvider.get(), teamProfileStoreProvider.get());
  }
}
