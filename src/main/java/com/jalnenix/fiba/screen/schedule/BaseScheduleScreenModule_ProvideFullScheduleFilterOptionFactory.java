/*
 * Supplies the phase filter option that shows the full schedule: each get() builds a new
 * SchedulePhaseFilterOption with a fixed id and a label read from resources.
 */
package com.jalnenix.fiba.screen.schedule;

import android.content.res.Resources;
import com.fiba.bcl.R;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BaseScheduleScreenModule_ProvideFullScheduleFilterOptionFactory implements Factory<ScheduleScreenContract.PhaseFilterOption> {
  private final BaseScheduleScreenModule module;

  private final Provider<Resources> resProvider;

  public BaseScheduleScreenModule_ProvideFullScheduleFilterOptionFactory(
      BaseScheduleScreenModule module, Provider<Resources>resProvider) {
    this.module = module;
    this.resProvider = resProvider;
  }

  @Override
  public ScheduleScreenContract.PhaseFilterOption get() {
    Resources res = resProvider.get();
    // checkNotNullFromProvides throws a NullPointerException if the value is null, so a null
    // option never reaches its consumer.
    return Preconditions.checkNotNullFromProvides(
        new SchedulePhaseFilterOption("full-schedule", res.getString(R.string.schedule_filter_option_all)));
  }
}
