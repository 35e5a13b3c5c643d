/*
 * Supplies the players configuration by calling the module's providePlayersConfiguration on each
 * get call, casting the result to FibaConfiguration and throwing if it is null.
 */
package com.jalnenix.fiba.navigation;

import com.jalnenix.fiba.screen.configuration.FibaConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNavigationModule_ProvidePlayersConfigurationFactory implements Factory<FibaConfiguration> {
  private final BaseNavigationModule module;

  private BaseNavigationModule_ProvidePlayersConfigurationFactory(BaseNavigationModule module) {
    this.module = module;
  }

  @Override
  public FibaConfiguration get() {
    return Preconditions.checkNotNullFromProvides(
        (FibaConfiguration) module.providePlayersConfiguration());
  }

  /**
   * Private construction means every instance comes from here and holds the module whose method
   * get will call.
   */
  public static BaseNavigationModule_ProvidePlayersConfigurationFactory create(
      BaseNavigationModule module) {
    return new BaseNavigationModule_ProvidePlayersConfigurationFactory(module);
  }
}
