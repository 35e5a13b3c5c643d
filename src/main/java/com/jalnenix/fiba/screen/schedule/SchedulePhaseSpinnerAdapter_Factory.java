/*
 * Creates a fresh phase spinner adapter on every get call. The factory needs no inputs, so
 * InstanceHolder keeps one shared instance of it for reuse.
 */
package com.jalnenix.fiba.screen.schedule;

import dagger.internal.Factory;

public final class SchedulePhaseSpinnerAdapter_Factory implements Factory<SchedulePhaseSpinnerAdapter> {
  @Override
  public SchedulePhaseSpinnerAdapter get() {
    return new SchedulePhaseSpinnerAdapter();
  }

  public static final class InstanceHolder {
    public static final SchedulePhaseSpinnerAdapter_Factory INSTANCE = new SchedulePhaseSpinnerAdapter_Factory();
  }
}
