/*
 * Builds a TeamProfileMediaListInteractor on demand from a Long id and a Store of TeamProfile
 * values keyed by Long, each taken from its own provider.
 */
package com.jalnenix.fiba.screen.teamprofile.interactors;

import com.nytimes.android.external.store.base.impl.Store;

import dagger.internal.Factory;

import io.swagger.client.model.TeamProfile;

import javax.inject.Provider;

public final class TeamProfileMediaListInteractor_Factory implements Factory<TeamProfileMediaListInteractor> {
  private final Provider<Long> idProvider;

  private final Provider<Store<TeamProfile, Long>> teamProfileStoreProvider;

  public TeamProfileMediaListInteractor_Factory(Provider<Long> idProvider,
      Provider<Store<TeamProfile, Long>> teamProfileStoreProvider) {
    this.idProvider = idProvider;
    this.teamProfileStoreProvider = teamProfileStoreProvider;
  }

  @Override
  public TeamProfileMediaListInteractor get() {
    // Each call creates a new interactor, reading both providers again, so it gets whatever id and
    // store they hand out at that moment.
    return new TeamProfileMediaListInteractor(idProvider.get(), teamProfileStoreProvider.get());
  }
}
