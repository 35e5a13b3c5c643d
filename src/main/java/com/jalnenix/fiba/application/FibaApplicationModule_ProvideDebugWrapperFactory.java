package com.jalnenix.fiba.application;

import com.jalnenix.usga.utils.DebugWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the DebugWrapper returned by the static provideDebugWrapper of
 * FibaApplicationModule.
 */
public final class FibaApplicationModule_ProvideDebugWrapperFactory implements Factory<DebugWrapper> {
    private final FibaApplicationModule module;

    public FibaApplicationModule_ProvideDebugWrapperFactory(FibaApplicationModule module) {
        this.module = module;
    }

    @Override
    public DebugWrapper get() {
        // checkNotNullFromProvides throws if the module method returns null, instead of injecting
        // null.
        return Preconditions.checkNotNullFromProvides(FibaApplicationModule.provideDebugWrapper());
    }
}
