/*
 * Builds the standings ViewPagerConfiguration from the tab pager adapter and the screen presenter.
 * Each get call asks both providers for a value, passes them to the static
 * StandingsModule.providePagerConfiguration, and rejects a null result.
 */
package com.jalnenix.fiba.screen.standings;

import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration;
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandingsModule_ProvidePagerConfigurationFactory implements Factory<ViewPagerConfiguration> {
    private final StandingsModule module;
    /**
     * Asks for the adapter by its FragmentTabPagerAdapter type, the same type that
     * StandingsModule_ProvidePagerAdapterFactory produces.
     */
    private final Provider<FragmentTabPagerAdapter<StandingsTab>> pagerAdapterProvider;
    private final Provider<StandingsContract.Presenter> presenterProvider;

    public StandingsModule_ProvidePagerConfigurationFactory(StandingsModule module,
            Provider<FragmentTabPagerAdapter<StandingsTab>> pagerAdapterProvider,
            Provider<StandingsContract.Presenter> presenterProvider) {
        this.module = module;
        this.pagerAdapterProvider = pagerAdapterProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ViewPagerConfiguration get() {
        // The adapter is requested before the presenter, and both providers are queried again on
        // every call.
        return Preconditions.checkNotNullFromProvides(StandingsModule.providePagerConfiguration(pagerAdapterProvider.get(), presenterProvider.get()));
    }
}
