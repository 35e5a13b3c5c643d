/*
 * Supplies the teams configuration by calling the module's provideTeamsAuthority on every get call
 * and returning the result as FibaConfiguration, throwing if it is null.
 */
package com.jalnenix.fiba.navigation;

import com.jalnenix.fiba.screen.configuration.FibaConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNavigationModule_ProvideTeamsAuthorityFactory implements Factory<FibaConfiguration> {
  private final BaseNavigationModule module;

  private BaseNavigationModule_ProvideTeamsAuthorityFactory(BaseNavigationModule module) {
    this.module = module;
  }

  @Override
  public FibaConfiguration get() {
    return Preconditions.checkNotNullFromProvides(
        (FibaConfiguration) module.provideTeamsAuthority());
  }

  /**
   * Only way to build this factory, since its constructor is private.
   */
  public static BaseNavigationModule_ProvideTeamsAuthorityFactory create(
      BaseNavigationModule module) {
    return new BaseNavigationModule_ProvideTeamsAuthorityFactory(module);
  }
}
