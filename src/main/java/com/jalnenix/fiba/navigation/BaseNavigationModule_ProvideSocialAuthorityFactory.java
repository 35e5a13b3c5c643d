/*
 * Supplies the social screen configuration by calling the module's provideSocialAuthority on each
 * get call and returning the result as FibaConfiguration after the null check.
 */
package com.jalnenix.fiba.navigation;

import com.jalnenix.fiba.screen.configuration.FibaConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNavigationModule_ProvideSocialAuthorityFactory implements Factory<FibaConfiguration> {
  private final BaseNavigationModule module;

  private BaseNavigationModule_ProvideSocialAuthorityFactory(BaseNavigationModule module) {
    this.module = module;
  }

  @Override
  public FibaConfiguration get() {
    return Preconditions.checkNotNullFromProvides(
        (FibaConfiguration) module.provideSocialAuthority());
  }

  /**
   * The constructor is private, so factories for a module are made only here.
   */
  public static BaseNavigationModule_ProvideSocialAuthorityFactory create(
      BaseNavigationModule module) {
    return new BaseNavigationModule_ProvideSocialAuthorityFactory(module);
  }
}
