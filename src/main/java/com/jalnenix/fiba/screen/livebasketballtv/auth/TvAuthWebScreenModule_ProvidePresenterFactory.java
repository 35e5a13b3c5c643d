/*
 * Binds TvAuthWebScreenContract.Presenter to a concrete TvAuthWebScreenPresenter. get() takes the
 * presenter from its provider and hands it to the static providePresenter proxy, which delegates
 * to TvAuthWebScreenModule.providePresenter and rejects a null return with a NullPointerException.
 */
package com.jalnenix.fiba.screen.livebasketballtv.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvAuthWebScreenModule_ProvidePresenterFactory
    implements Factory<TvAuthWebScreenContract.Presenter> {
  private Provider<TvAuthWebScreenPresenter> presenterProvider;

  @Override
  public TvAuthWebScreenContract.Presenter get() {
    return providePresenter(presenterProvider.get());
  }

  /**
   * Proxies {@link TvAuthWebScreenModule#providePresenter(TvAuthWebScreenPresenter)}.
   */
  public static TvAuthWebScreenContract.Presenter providePresenter(
      TvAuthWebScreenPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(
        TvAuthWebScreenModule.providePresenter(presenter));
  }
}
