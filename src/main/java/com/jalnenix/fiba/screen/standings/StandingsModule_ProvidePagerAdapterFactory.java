/*
 * Supplies the standings pager adapter as a FragmentTabPagerAdapter of StandingsTab. On each get
 * call it takes a StandingsPagerAdapter from its provider and passes it through the static
 * StandingsModule.providePagerAdapter.
 */
package com.jalnenix.fiba.screen.standings;

import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandingsModule_ProvidePagerAdapterFactory implements Factory<FragmentTabPagerAdapter<StandingsTab>> {
    private final StandingsModule module;
    private final Provider<StandingsPagerAdapter> adapterProvider;

    public StandingsModule_ProvidePagerAdapterFactory(StandingsModule module, Provider<StandingsPagerAdapter> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public FragmentTabPagerAdapter<StandingsTab> get() {
        // If providePagerAdapter returns null, the check throws at once instead of passing null
        // on.
        return Preconditions.checkNotNullFromProvides(StandingsModule.providePagerAdapter(adapterProvider.get()));
    }
}
