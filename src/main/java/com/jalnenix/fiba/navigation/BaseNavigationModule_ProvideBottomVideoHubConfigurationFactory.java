/*
 * Supplies the bottom-bar video hub configuration by calling the module's
 * provideBottomVideoHubConfiguration on each get call and returning its result as
 * FibaConfiguration.
 */
package com.jalnenix.fiba.navigation;

import com.jalnenix.fiba.screen.configuration.FibaConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNavigationModule_ProvideBottomVideoHubConfigurationFactory implements Factory<FibaConfiguration> {
  private final BaseNavigationModule module;

  private BaseNavigationModule_ProvideBottomVideoHubConfigurationFactory(
      BaseNavigationModule module) {
    this.module = module;
  }

  @Override
  public FibaConfiguration get() {
    // A null from the module method throws here instead of being handed out.
    return Preconditions.checkNotNullFromProvides(
        (FibaConfiguration) module.provideBottomVideoHubConfiguration());
  }

  /**
   * The only way to build this factory, since the constructor is private.
   */
  public static BaseNavigationModule_ProvideBottomVideoHubConfigurationFactory create(
      BaseNavigationModule module) {
    return new BaseNavigationModule_ProvideBottomVideoHubConfigurationFactory(module);
  }
}
