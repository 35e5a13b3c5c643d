/*
 * Supplies the qualification-phase filter option, one per get call. It gets Resources from its
 * provider and passes them to the static module method provideQualificationPhaseOption.
 */
package com.jalnenix.fiba.screen.schedule;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleScreenModule_ProvideQualificationPhaseOptionFactory implements Factory<ScheduleScreenContract.PhaseFilterOption> {
  private final ScheduleScreenModule module;

  private final Provider<Resources> resProvider;

  public ScheduleScreenModule_ProvideQualificationPhaseOptionFactory(ScheduleScreenModule module,
      Provider<Resources> resProvider) {
    this.module = module;
    this.resProvider = resProvider;
  }

  @Override
  public ScheduleScreenContract.PhaseFilterOption get() {
    // The static method is called, so the module field is not read here; a null result makes
    // checkNotNullFromProvides throw instead of handing null on.
    return Preconditions.checkNotNullFromProvides(ScheduleScreenModule.provideQualificationPhaseOption(resProvider.get()));
  }
}
