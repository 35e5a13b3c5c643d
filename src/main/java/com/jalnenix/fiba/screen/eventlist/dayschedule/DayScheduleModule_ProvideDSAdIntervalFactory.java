/*
 * Supplies the boxed Integer 5 on every get call, whatever state the module passed to the
 * constructor holds.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule;

import dagger.internal.Factory;

public final class DayScheduleModule_ProvideDSAdIntervalFactory implements Factory<Integer> {
  private final DayScheduleModule module;

  public DayScheduleModule_ProvideDSAdIntervalFactory(DayScheduleModule module) {  
    this.module = module;
  }

  @Override
  public Integer get() {  
    return Integer.valueOf(5);
  }
}
