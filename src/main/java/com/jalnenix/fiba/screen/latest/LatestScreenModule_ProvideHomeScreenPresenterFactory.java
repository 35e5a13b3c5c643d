/*
 * Exposes the concrete LatestScreenPresenter under the LatestScreenContract.Presenter interface.
 * get() takes an instance from the presenter provider and passes it through the module's static
 * provideHomeScreenPresenter, throwing NullPointerException on a null result.
 */
package com.jalnenix.fiba.screen.latest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LatestScreenModule_ProvideHomeScreenPresenterFactory implements Factory<LatestScreenContract.Presenter> {
  private final LatestScreenModule module;

  private final Provider<LatestScreenPresenter> presenterProvider;

  public LatestScreenModule_ProvideHomeScreenPresenterFactory(LatestScreenModule module,
      Provider<LatestScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LatestScreenContract.Presenter get() {
    return Preconditions.checkNotNullFromProvides(LatestScreenModule.provideHomeScreenPresenter(presenterProvider.get()));
  }
}
