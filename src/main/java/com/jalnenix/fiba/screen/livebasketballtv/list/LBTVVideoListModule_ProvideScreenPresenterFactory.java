/*
 * Exposes the concrete LBTVVideoListPresenter as LBTVVideoListContract.Presenter. get() pulls the
 * presenter from its provider and passes it to the static
 * LBTVVideoListModule.provideScreenPresenter. It returns the result only if it is non-null and
 * otherwise throws a NullPointerException.
 */
package com.jalnenix.fiba.screen.livebasketballtv.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LBTVVideoListModule_ProvideScreenPresenterFactory
    implements Factory<LBTVVideoListContract.Presenter> {
  private final LBTVVideoListModule module;

  private final Provider<LBTVVideoListPresenter> presenterProvider;

  public LBTVVideoListModule_ProvideScreenPresenterFactory(
      LBTVVideoListModule module, Provider<LBTVVideoListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public LBTVVideoListContract.Presenter get() {
    return Preconditions.checkNotNullFromProvides(
        LBTVVideoListModule.provideScreenPresenter(presenterProvider.get()));
  }
}
