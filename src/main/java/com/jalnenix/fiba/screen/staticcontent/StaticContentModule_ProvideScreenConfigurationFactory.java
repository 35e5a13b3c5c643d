/*
 * Returns the StaticContentContract.Configuration stored in the module's configuration field. The
 * field is read directly on each get call, so the result is whatever it holds at that moment, and
 * a null value throws.
 */
package com.jalnenix.fiba.screen.staticcontent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaticContentModule_ProvideScreenConfigurationFactory implements Factory<StaticContentContract.Configuration> {
    private final StaticContentModule module;

    public StaticContentModule_ProvideScreenConfigurationFactory(StaticContentModule module) {
        this.module = module;
    }

    @Override
    public StaticContentContract.Configuration get() {
        return Preconditions.checkNotNullFromProvides(module.configuration);
    }
}
