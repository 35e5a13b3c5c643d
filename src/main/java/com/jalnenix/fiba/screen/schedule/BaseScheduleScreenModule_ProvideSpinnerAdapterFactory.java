/*
 * Binds SchedulePhaseSpinnerAdapter to the contract's PhaseFilterAdapter interface; get() hands
 * back the provider's instance unchanged and rejects null with a NullPointerException.
 */
package com.jalnenix.fiba.screen.schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each call asks adapterProvider anew, so whether instances are shared depends on how that
 * provider is scoped.
 */
public final class BaseScheduleScreenModule_ProvideSpinnerAdapterFactory implements Factory<ScheduleScreenContract.PhaseFilterAdapter> {
  private final BaseScheduleScreenModule module;

  private final Provider<SchedulePhaseSpinnerAdapter> adapterProvider;

  public BaseScheduleScreenModule_ProvideSpinnerAdapterFactory(BaseScheduleScreenModule module,
      Provider<SchedulePhaseSpinnerAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ScheduleScreenContract.PhaseFilterAdapter get() {
    return Preconditions.checkNotNullFromProvides(adapterProvider.get());
  }
}
