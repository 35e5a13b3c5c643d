/*
 * Supplies the menu configuration by delegating each get call to the module's
 * provideMenuConfiguration and returning the result as FibaConfiguration; a null result throws.
 */
package com.jalnenix.fiba.navigation;

import com.jalnenix.fiba.screen.configuration.FibaConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNavigationModule_ProvideMenuConfigurationFactory implements Factory<FibaConfiguration> {
  private final BaseNavigationModule module;

  private BaseNavigationModule_ProvideMenuConfigurationFactory(BaseNavigationModule module) {
    this.module = module;
  }

  @Override
  public FibaConfiguration get() {
    return Preconditions.checkNotNullFromProvides(
        (FibaConfiguration) module.provideMenuConfiguration());
  }

  /**
   * The private constructor leaves this method as the only way to build the factory, and it binds
   * it to the given module.
   */
  public static BaseNavigationModule_ProvideMenuConfigurationFactory create(
      BaseNavigationModule module) {
    return new BaseNavigationModule_ProvideMenuConfigurationFactory(module);
  }
}
