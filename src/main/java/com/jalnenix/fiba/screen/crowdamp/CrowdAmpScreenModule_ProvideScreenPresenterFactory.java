/*
 * Exposes the crowd-amp presenter under its contract interface: get() takes a
 * CrowdAmpScreenPresenter from its provider and passes it through the module's static
 * provideScreenPresenter.
 */
package com.jalnenix.fiba.screen.crowdamp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrowdAmpScreenModule_ProvideScreenPresenterFactory
    implements Factory<CrowdAmpScreenContract.Presenter> {
  private final CrowdAmpScreenModule module;

  private final Provider<CrowdAmpScreenPresenter> presenterProvider;

  public CrowdAmpScreenModule_ProvideScreenPresenterFactory(
      CrowdAmpScreenModule module,
      Provider<CrowdAmpScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CrowdAmpScreenContract.Presenter get() {
    // Dagger's not-null check throws if the module method returns null instead of a presenter.
    return Preconditions.checkNotNullFromProvides(
        CrowdAmpScreenModule.provideScreenPresenter(presenterProvider.get()));
  }

}
