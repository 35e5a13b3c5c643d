/*
 * Supplies the notifications configuration by calling the module's provideNotifications on every
 * get call and returning the result as FibaConfiguration after checking it is not null.
 */
package com.jalnenix.fiba.navigation;

import com.jalnenix.fiba.screen.configuration.FibaConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNavigationModule_ProvideNotificationsFactory implements Factory<FibaConfiguration> {
  private final BaseNavigationModule module;

  private BaseNavigationModule_ProvideNotificationsFactory(BaseNavigationModule module) {
    this.module = module;
  }

  @Override
  public FibaConfiguration get() {
    return Preconditions.checkNotNullFromProvides(
        (FibaConfiguration) module.provideNotifications());
  }

  /**
   * The only way to construct this factory, because the constructor is private.
   */
  public static BaseNavigationModule_ProvideNotificationsFactory create(
      BaseNavigationModule module) {
    return new BaseNavigationModule_ProvideNotificationsFactory(module);
  }
}
