/*
 * Supplies the bottom-bar home configuration by calling provideBottomHomeAuthority on the module
 * given to create, then casting the result to FibaConfiguration; a null result throws.
 */
package com.jalnenix.fiba.navigation;

import com.jalnenix.fiba.screen.configuration.FibaConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNavigationModule_ProvideBottomHomeAuthorityFactory implements Factory<FibaConfiguration> {
  private final BaseNavigationModule module;

  private BaseNavigationModule_ProvideBottomHomeAuthorityFactory(BaseNavigationModule module) {
    this.module = module;
  }

  @Override
  public FibaConfiguration get() {
    return Preconditions.checkNotNullFromProvides(
        (FibaConfiguration) module.provideBottomHomeAuthority());
  }

  /**
   * The constructor is private, so create is the only way to obtain this factory, and it wraps
   * exactly the module passed in.
   */
  public static BaseNavigationModule_ProvideBottomHomeAuthorityFactory create(
      BaseNavigationModule module) {
    return new BaseNavigationModule_ProvideBottomHomeAuthorityFactory(module);
  }
}
