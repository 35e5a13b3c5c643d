/*
 * Supplies a new StandingsConfiguration as a FibaConfiguration on every get call, constructed here
 * with no arguments and not read from the module.
 */
package com.jalnenix.fiba.navigation;

import com.jalnenix.fiba.screen.configuration.FibaConfiguration;
import com.jalnenix.fiba.screen.standings.StandingsConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNavigationModule_ProvideStandingsConfigurationFactory implements Factory<FibaConfiguration> {
  private final BaseNavigationModule module;

  private BaseNavigationModule_ProvideStandingsConfigurationFactory(BaseNavigationModule module) {
    this.module = module;
  }

  @Override
  public FibaConfiguration get() {
    // Each call returns a separate instance, so results from two calls are not the same object.
    return Preconditions.checkNotNullFromProvides(
        (FibaConfiguration) new StandingsConfiguration());
  }

  /**
   * The private constructor makes this the only way to obtain the factory.
   */
  public static BaseNavigationModule_ProvideStandingsConfigurationFactory create(
      BaseNavigationModule module) {
    return new BaseNavigationModule_ProvideStandingsConfigurationFactory(module);
  }
}
