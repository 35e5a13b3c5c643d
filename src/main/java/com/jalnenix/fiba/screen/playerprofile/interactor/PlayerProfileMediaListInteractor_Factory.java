/*
 * Builds a new PlayerProfileMediaListInteractor on every get() call from a Long id and a
 * player-profile Store, each fetched from its provider at that moment.
 */
package com.jalnenix.fiba.screen.playerprofile.interactor;

import com.nytimes.android.external.store.base.impl.Store;

import dagger.internal.Factory;

import io.swagger.client.model.PlayerProfile;

import javax.inject.Provider;

public final class PlayerProfileMediaListInteractor_Factory implements Factory<PlayerProfileMediaListInteractor> {
  private final Provider<Long> idProvider;

  private final Provider<Store<PlayerProfile, Long>> playerProfileStoreProvider;

  public PlayerProfileMediaListInteractor_Factory(Provider<Long> idProvider,
      Provider<Store<PlayerProfile, Long>> playerProfileStoreProvider) {
    this.idProvider = idProvider;
    this.playerProfileStoreProvider = playerProfileStoreProvider;
  }

  @Override
  public PlayerProfileMediaListInteractor get() {
    // Arguments follow the constructor's order; the id is a Long, the same type as the Store's
    // key.
    return new PlayerProfileMediaListInteractor(idProvider.get(), playerProfileStoreProvider.get());
  }
}
