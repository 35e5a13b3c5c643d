/*
 * Supplies the standings screen's data-loading interactor under its contract interface. It takes a
 * StoreStandingsLoadingInteractor from its provider and passes it through the static
 * StandingsModule.provideLoadingInteractor.
 */
package com.jalnenix.fiba.screen.standings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandingsModule_ProvideLoadingInteractorFactory implements Factory<StandingsContract.StandingsDataLoadingInteractor> {
    private final StandingsModule module;
    private final Provider<StoreStandingsLoadingInteractor> loadingInteractorProvider;

    public StandingsModule_ProvideLoadingInteractorFactory(StandingsModule module, Provider<StoreStandingsLoadingInteractor> loadingInteractorProvider) {
        this.module = module;
        this.loadingInteractorProvider = loadingInteractorProvider;
    }

    @Override
    public StandingsContract.StandingsDataLoadingInteractor get() {
        // A null result from the provides method raises a NullPointerException here, so null is
        // never handed to consumers.
        return Preconditions.checkNotNullFromProvides(StandingsModule.provideLoadingInteractor(loadingInteractorProvider.get()));
    }
}
