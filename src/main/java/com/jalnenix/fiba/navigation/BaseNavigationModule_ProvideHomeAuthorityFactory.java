/*
 * Supplies the home screen configuration by calling the module's provideHomeAuthority each time
 * get runs, returning the result as FibaConfiguration after the null check.
 */
package com.jalnenix.fiba.navigation;

import com.jalnenix.fiba.screen.configuration.FibaConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNavigationModule_ProvideHomeAuthorityFactory implements Factory<FibaConfiguration> {
  private final BaseNavigationModule module;

  private BaseNavigationModule_ProvideHomeAuthorityFactory(BaseNavigationModule module) {
    this.module = module;
  }

  @Override
  public FibaConfiguration get() {
    return Preconditions.checkNotNullFromProvides(
        (FibaConfiguration) module.provideHomeAuthority());
  }

  /**
   * The constructor is private, so callers go through this method and must supply the module whose
   * method get will call.
   */
  public static BaseNavigationModule_ProvideHomeAuthorityFactory create(
      BaseNavigationModule module) {
    return new BaseNavigationModule_ProvideHomeAuthorityFactory(module);
  }
}
