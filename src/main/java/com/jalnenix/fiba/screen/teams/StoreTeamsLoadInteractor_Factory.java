/*
 * Creates a StoreTeamsLoadInteractor from a Store that maps a String key to a list of Team, the
 * UserSettings and a String language value. All three come from providers that are held until
 * get() is called.
 */
package com.jalnenix.fiba.screen.teams;

import com.nytimes.android.external.store.base.impl.Store;
import com.jalnenix.fiba.storage.settings.UserSettings;

import dagger.internal.Factory;

import io.swagger.client.model.Team;

import java.util.List;

import javax.inject.Provider;

public final class StoreTeamsLoadInteractor_Factory implements Factory<StoreTeamsLoadInteractor> {
  private final Provider<Store<List<Team>, String>> teamsStoreProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<String> langProvider;

  public StoreTeamsLoadInteractor_Factory(Provider<Store<List<Team>, String>> teamsStoreProvider,
      Provider<UserSettings> userSettingsProvider, Provider<String> langProvider) {
    this.teamsStoreProvider = teamsStoreProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.langProvider = langProvider;
  }

  @Override
  public StoreTeamsLoadInteractor get() {
    // The order is store, settings, language. Both the store key and the language are Strings, so
    // swapping them would still compile and give wrong wiring.
    return new StoreTeamsLoadInteractor(teamsStoreProvider.get(), userSettingsProvider.get(), langProvider.get());
  }
}
