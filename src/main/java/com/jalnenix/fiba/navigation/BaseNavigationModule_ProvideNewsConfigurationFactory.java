/*
 * Supplies the news configuration by calling the module's provideNewsConfiguration on every get
 * call and returning the result as FibaConfiguration, with null rejected by an exception.
 */
package com.jalnenix.fiba.navigation;

import com.jalnenix.fiba.screen.configuration.FibaConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNavigationModule_ProvideNewsConfigurationFactory implements Factory<FibaConfiguration> {
  private final BaseNavigationModule module;

  private BaseNavigationModule_ProvideNewsConfigurationFactory(BaseNavigationModule module) {
    this.module = module;
  }

  @Override
  public FibaConfiguration get() {
    return Preconditions.checkNotNullFromProvides(
        (FibaConfiguration) module.provideNewsConfiguration());
  }

  /**
   * The constructor is private, so this method alone creates factories, each tied to the module it
   * receives.
   */
  public static BaseNavigationModule_ProvideNewsConfigurationFactory create(
      BaseNavigationModule module) {
    return new BaseNavigationModule_ProvideNewsConfigurationFactory(module);
  }
}
