/*
 * Binds ScheduleScreenPresenter to the contract's Presenter interface, returning whatever instance
 * the presenter provider yields on each get() call.
 */
package com.jalnenix.fiba.screen.schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BaseScheduleScreenModule_ProvideScreenPresenterFactory implements Factory<ScheduleScreenContract.Presenter> {
  private final BaseScheduleScreenModule module;

  private final Provider<ScheduleScreenPresenter> presenterProvider;

  public BaseScheduleScreenModule_ProvideScreenPresenterFactory(BaseScheduleScreenModule module,
      Provider<ScheduleScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScheduleScreenContract.Presenter get() {
    // A null from the provider raises a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(presenterProvider.get());
  }
}
