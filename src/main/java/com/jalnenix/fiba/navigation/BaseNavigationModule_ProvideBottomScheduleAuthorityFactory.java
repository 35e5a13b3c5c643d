/*
 * Supplies a new ScheduleScreenConfiguration, typed as FibaConfiguration, on every get call; the
 * object is constructed right here, so the result does not depend on the held module.
 */
package com.jalnenix.fiba.navigation;

import com.jalnenix.fiba.screen.configuration.FibaConfiguration;
import com.jalnenix.fiba.screen.schedule.ScheduleScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNavigationModule_ProvideBottomScheduleAuthorityFactory implements Factory<FibaConfiguration> {
  private final BaseNavigationModule module;

  private BaseNavigationModule_ProvideBottomScheduleAuthorityFactory(BaseNavigationModule module) {
    this.module = module;
  }

  @Override
  public FibaConfiguration get() {
    // Each call yields a distinct instance, and the not-null check cannot fail for a freshly
    // constructed object.
    return Preconditions.checkNotNullFromProvides(
        (FibaConfiguration) new ScheduleScreenConfiguration());
  }

  public static BaseNavigationModule_ProvideBottomScheduleAuthorityFactory create(
      BaseNavigationModule module) {
    return new BaseNavigationModule_ProvideBottomScheduleAuthorityFactory(module);
  }
}
