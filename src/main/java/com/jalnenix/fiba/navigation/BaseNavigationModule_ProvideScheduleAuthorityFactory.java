/*
 * Supplies a new ScheduleScreenConfiguration, typed as FibaConfiguration, on every get call; it is
 * built directly with no arguments rather than obtained from the module.
 */
package com.jalnenix.fiba.navigation;

import com.jalnenix.fiba.screen.configuration.FibaConfiguration;
import com.jalnenix.fiba.screen.schedule.ScheduleScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNavigationModule_ProvideScheduleAuthorityFactory implements Factory<FibaConfiguration> {
  private final BaseNavigationModule module;

  private BaseNavigationModule_ProvideScheduleAuthorityFactory(BaseNavigationModule module) {
    this.module = module;
  }

  @Override
  public FibaConfiguration get() {
    // A fresh object per call means two results are never the same instance, and the null check
    // always passes.
    return Preconditions.checkNotNullFromProvides(
        (FibaConfiguration) new ScheduleScreenConfiguration());
  }

  public static BaseNavigationModule_ProvideScheduleAuthorityFactory create(
      BaseNavigationModule module) {
    return new BaseNavigationModule_ProvideScheduleAuthorityFactory(module);
  }
}
