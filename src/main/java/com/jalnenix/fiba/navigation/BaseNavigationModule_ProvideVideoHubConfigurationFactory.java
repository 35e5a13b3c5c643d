/*
 * Supplies the video hub configuration by calling the module's provideVideoHubConfiguration on
 * every get call and returning the result as FibaConfiguration, throwing if it is null.
 */
package com.jalnenix.fiba.navigation;

import com.jalnenix.fiba.screen.configuration.FibaConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNavigationModule_ProvideVideoHubConfigurationFactory implements Factory<FibaConfiguration> {
  private final BaseNavigationModule module;

  private BaseNavigationModule_ProvideVideoHubConfigurationFactory(BaseNavigationModule module) {
    this.module = module;
  }

  @Override
  public FibaConfiguration get() {
    return Preconditions.checkNotNullFromProvides(
        (FibaConfiguration) module.provideVideoHubConfiguration());
  }

  /**
   * The constructor is private, so every instance comes from here, bound to the module passed in.
   */
  public static BaseNavigationModule_ProvideVideoHubConfigurationFactory create(
      BaseNavigationModule module) {
    return new BaseNavigationModule_ProvideVideoHubConfigurationFactory(module);
  }
}
