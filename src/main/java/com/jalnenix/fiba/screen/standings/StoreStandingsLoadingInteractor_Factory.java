/*
 * Creates a StoreStandingsLoadingInteractor from three values: a Store that yields Standings keyed
 * by String, a language String and a Bootstrap model. All three are fetched from their providers
 * on each get call, and every call returns a new interactor.
 */
package com.jalnenix.fiba.screen.standings;

import com.nytimes.android.external.store.base.impl.Store;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;
import io.swagger.client.model.Standings;

import javax.inject.Provider;

public final class StoreStandingsLoadingInteractor_Factory implements Factory<StoreStandingsLoadingInteractor> {
    private final Provider<Store<Standings, String>> standingsStoreProvider;
    /**
     * A String binding with no qualifier shown; whatever String the graph provides is passed as
     * the language argument.
     */
    private final Provider<String> langProvider;
    private final Provider<Bootstrap> bootstrapProvider;

    public StoreStandingsLoadingInteractor_Factory(Provider<Store<Standings, String>> standingsStoreProvider,
                                                   Provider<String> langProvider,
                                                   Provider<Bootstrap> bootstrapProvider) {
        this.standingsStoreProvider = standingsStoreProvider;
        this.langProvider = langProvider;
        this.bootstrapProvider = bootstrapProvider;
    }

    @Override
    public StoreStandingsLoadingInteractor get() {
        return new StoreStandingsLoadingInteractor(standingsStoreProvider.get(), langProvider.get(), bootstrapProvider.get());
    }
}
