/*
 * Constructs a StandingsPagerAdapter from a Context and a FragmentManager, each drawn from its own
 * provider when get is called. Because get uses new, every call builds a separate adapter object.
 */
package com.jalnenix.fiba.screen.standings;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandingsPagerAdapter_Factory implements Factory<StandingsPagerAdapter> {
    private final Provider<Context> contextProvider;
    private final Provider<FragmentManager> fmProvider;

    public StandingsPagerAdapter_Factory(Provider<Context> contextProvider, Provider<FragmentManager> fmProvider) {
        this.contextProvider = contextProvider;
        this.fmProvider = fmProvider;
    }

    @Override
    public StandingsPagerAdapter get() {
        return new StandingsPagerAdapter(contextProvider.get(), fmProvider.get());
    }
}
