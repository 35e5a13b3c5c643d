/*
 * Provides the ad interval for event-list screens as a boxed Integer that is always
 * Integer.MAX_VALUE, whatever module is passed to create.
 */
package com.jalnenix.fiba.screen.eventlist.base;

import dagger.internal.Factory;

public final class BaseEventListScreenModule_ProvideAdIntervalFactory implements Factory<Integer> {
  private final BaseEventListScreenModule module;

  private BaseEventListScreenModule_ProvideAdIntervalFactory(BaseEventListScreenModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return Integer.MAX_VALUE;
  }

  /**
   * The private constructor leaves this as the sole entry point.
   */
  public static BaseEventListScreenModule_ProvideAdIntervalFactory create(
      BaseEventListScreenModule module) {
    return new BaseEventListScreenModule_ProvideAdIntervalFactory(module);
  }
}
