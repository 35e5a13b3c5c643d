/*
 * Supplies the schedule screen configuration by reading the config field of the module instance
 * passed at construction. Each get call reads it again, and checkNotNullFromProvides throws if it
 * is null.
 */
package com.jalnenix.fiba.screen.schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseScheduleScreenModule_ProvideScreenConfigurationFactory implements Factory<ScheduleScreenConfiguration> {
  private final BaseScheduleScreenModule module;

  public BaseScheduleScreenModule_ProvideScreenConfigurationFactory(BaseScheduleScreenModule module) {
    this.module = module;
  }

  @Override
  public ScheduleScreenConfiguration get() {
    return Preconditions.checkNotNullFromProvides(module.config);
  }
}
