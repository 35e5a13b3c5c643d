/*
 * Supplies the licenses configuration by calling the module's provideLicensesConfiguration on
 * every get call and returning the result as FibaConfiguration, throwing if it is null.
 */
package com.jalnenix.fiba.navigation;

import com.jalnenix.fiba.screen.configuration.FibaConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNavigationModule_ProvideLicensesConfigurationFactory implements Factory<FibaConfiguration> {
  private final BaseNavigationModule module;

  private BaseNavigationModule_ProvideLicensesConfigurationFactory(BaseNavigationModule module) {
    this.module = module;
  }

  @Override
  public FibaConfiguration get() {
    return Preconditions.checkNotNullFromProvides(
        (FibaConfiguration) module.provideLicensesConfiguration());
  }

  /**
   * With a private constructor, create is the single way to obtain this factory for a given
   * module.
   */
  public static BaseNavigationModule_ProvideLicensesConfigurationFactory create(
      BaseNavigationModule module) {
    return new BaseNavigationModule_ProvideLicensesConfigurationFactory(module);
  }
}
