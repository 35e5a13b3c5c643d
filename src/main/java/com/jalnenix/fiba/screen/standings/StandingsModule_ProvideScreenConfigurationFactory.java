/*
 * Hands out the StandingsConfiguration held in the module's configuration field. It reads the
 * field directly rather than through a provides method, and throws if the field is null.
 */
package com.jalnenix.fiba.screen.standings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StandingsModule_ProvideScreenConfigurationFactory implements Factory<StandingsConfiguration> {
    private final StandingsModule module;

    public StandingsModule_ProvideScreenConfigurationFactory(StandingsModule module) {
        this.module = module;
    }

    @Override
    public StandingsConfiguration get() {
        return Preconditions.checkNotNullFromProvides(module.configuration);
    }
}
