package com.jalnenix.fiba.application;

import com.jalnenix.fiba.debug.DebuggableSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the DebuggableSettings returned by the static
 * provideDebuggableSetting of FibaApplicationModule.
 */
public final class FibaApplicationModule_ProvideDebuggableSettingFactory implements Factory<DebuggableSettings> {
    private final FibaApplicationModule module;

    public FibaApplicationModule_ProvideDebuggableSettingFactory(FibaApplicationModule module) {
        this.module = module;
    }

    @Override
    public DebuggableSettings get() {
        // checkNotNullFromProvides throws if the module method returns null, so a null setting is
        // never injected.
        return Preconditions.checkNotNullFromProvides(FibaApplicationModule.provideDebuggableSetting());
    }
}
