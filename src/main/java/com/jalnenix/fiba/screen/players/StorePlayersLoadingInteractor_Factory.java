/*
 * Builds a StorePlayersLoadingInteractor on each get() call from a Store of team-player lists
 * keyed by String, a language String and the user settings, each fetched from its provider at that
 * moment.
 */
package com.jalnenix.fiba.screen.players;

import com.nytimes.android.external.store.base.impl.Store;
import com.jalnenix.fiba.storage.settings.UserSettings;

import dagger.internal.Factory;

import io.swagger.client.model.TeamPlayer;

import java.util.List;

import javax.inject.Provider;

public final class StorePlayersLoadingInteractor_Factory implements Factory<StorePlayersLoadingInteractor> {
  private final Provider<Store<List<TeamPlayer>, String>> playersStoreProvider;

  /**
   * A bare String binding; its type matches the Store's key type, but nothing here ties the two
   * together.
   */
  private final Provider<String> langProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public StorePlayersLoadingInteractor_Factory(
      Provider<Store<List<TeamPlayer>, String>> playersStoreProvider, Provider<String> langProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.playersStoreProvider = playersStoreProvider;
    this.langProvider = langProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public StorePlayersLoadingInteractor get() {
    return new StorePlayersLoadingInteractor(playersStoreProvider.get(), langProvider.get(), userSettingsProvider.get());
  }
}
