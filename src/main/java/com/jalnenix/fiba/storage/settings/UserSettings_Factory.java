/*
 * Dagger factory that builds UserSettings from six providers: storage, bootstrap data, the Android
 * context, a team store and a player store (both keyed by String), and a language string.
 */
package com.jalnenix.fiba.storage.settings;

import android.content.Context;

import com.nytimes.android.external.store.base.impl.Store;
import com.jalnenix.ffcommon.storage.Storage;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;
import io.swagger.client.model.Team;
import io.swagger.client.model.TeamPlayer;

import java.util.List;

import javax.inject.Provider;

public final class UserSettings_Factory implements Factory<UserSettings> {
    private final Provider<Storage> storageProvider;
    private final Provider<Bootstrap> bootstrapProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Store<List<Team>, String>> teamStoreProvider;
    private final Provider<Store<List<TeamPlayer>, String>> playerStoreProvider;
    private final Provider<String> langProvider;

    public UserSettings_Factory(Provider<Storage> storageProvider, Provider<Bootstrap> bootstrapProvider, Provider<Context> contextProvider, Provider<Store<List<Team>, String>> teamStoreProvider, Provider<Store<List<TeamPlayer>, String>> playerStoreProvider, Provider<String> langProvider) {
        this.storageProvider = storageProvider;
        this.bootstrapProvider = bootstrapProvider;
        this.contextProvider = contextProvider;
        this.teamStoreProvider = teamStoreProvider;
        this.playerStoreProvider = playerStoreProvider;
        this.langProvider = langProvider;
    }

    @Override
    public UserSettings get() {
        // There is no caching here. Every get() creates a new UserSettings and calls get() on all
        // six providers in constructor-parameter order, so a failing provider surfaces at this
        // call.
        return new UserSettings(storageProvider.get(), bootstrapProvider.get(), contextProvider.get(), teamStoreProvider.get(), playerStoreProvider.get(), langProvider.get());
    }

}
