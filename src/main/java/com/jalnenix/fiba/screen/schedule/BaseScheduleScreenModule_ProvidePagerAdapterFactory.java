/*
 * Exposes the ScheduleFragmentStateDatesPagerAdapter from its provider as the contract's
 * DatesPagerAdapter type, so consumers depend on the interface rather than the concrete adapter.
 */
package com.jalnenix.fiba.screen.schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BaseScheduleScreenModule_ProvidePagerAdapterFactory implements Factory<ScheduleScreenContract.DatesPagerAdapter> {
  private final BaseScheduleScreenModule module;

  private final Provider<ScheduleFragmentStateDatesPagerAdapter> aProvider;

  public BaseScheduleScreenModule_ProvidePagerAdapterFactory(BaseScheduleScreenModule module,
      Provider<ScheduleFragmentStateDatesPagerAdapter> aProvider) {
    this.module = module;
    this.aProvider = aProvider;
  }

  @Override
  public ScheduleScreenContract.DatesPagerAdapter get() {
    // Fails with a NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(aProvider.get());
  }
}
