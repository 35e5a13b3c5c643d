/*
 * Supplies the concrete PlayByPlayPresenter from its provider wherever the contract's Presenter
 * interface is requested, adding only a non-null check.
 */
package com.jalnenix.fiba.screen.playbyplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayByPlayModule_ProvideScreenPresenterFactory implements Factory<PlayByPlayContract.Presenter> {
  private final PlayByPlayModule module;

  private final Provider<PlayByPlayPresenter> presenterProvider;

  public PlayByPlayModule_ProvideScreenPresenterFactory(PlayByPlayModule module,
      Provider<PlayByPlayPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PlayByPlayContract.Presenter get() {
    // Each call returns whatever the provider yields; whether that instance is shared depends on
    // the provider's scoping.
    return Preconditions.checkNotNullFromProvides(presenterProvider.get());
  }
}
