/*
 * Exposes the standings presenter under its contract interface. Each get call takes a
 * StandingsPresenter from its provider and routes it through the static
 * StandingsModule.provideScreenPresenter.
 */
package com.jalnenix.fiba.screen.standings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandingsModule_ProvideScreenPresenterFactory implements Factory<StandingsContract.Presenter> {
    private final StandingsModule module;
    private final Provider<StandingsPresenter> presenterProvider;

    public StandingsModule_ProvideScreenPresenterFactory(StandingsModule module, Provider<StandingsPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public StandingsContract.Presenter get() {
        // A null from provideScreenPresenter fails here with an exception.
        return Preconditions.checkNotNullFromProvides(StandingsModule.provideScreenPresenter(presenterProvider.get()));
    }
}
