/*
 * Supplies a new StandingsConfiguration, typed as FibaConfiguration, on every get call, built with
 * no arguments and not taken from the module.
 */
package com.jalnenix.fiba.navigation;

import com.jalnenix.fiba.screen.configuration.FibaConfiguration;
import com.jalnenix.fiba.screen.standings.StandingsConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNavigationModule_ProvideBottomStandingsConfigurationFactory implements Factory<FibaConfiguration> {
  private final BaseNavigationModule module;

  /**
   * Private, so instances come only from create, which wraps the given module.
   */
  private BaseNavigationModule_ProvideBottomStandingsConfigurationFactory(
      BaseNavigationModule module) {
    this.module = module;
  }

  @Override
  public FibaConfiguration get() {
    // Separate calls give separate objects, so comparing two results by identity finds them
    // different.
    return Preconditions.checkNotNullFromProvides(
        (FibaConfiguration) new StandingsConfiguration());
  }

  public static BaseNavigationModule_ProvideBottomStandingsConfigurationFactory create(
      BaseNavigationModule module) {
    return new BaseNavigationModule_ProvideBottomStandingsConfigurationFactory(module);
  }
}
