/*
 * Exposes the concrete TeamProfilePresenter under the TeamProfileContract.Presenter contract via
 * the module's static provideScreenPresenter method.
 */
package com.jalnenix.fiba.screen.teamprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamProfileModule_ProvideScreenPresenterFactory implements Factory<TeamProfileContract.Presenter> {
  private final TeamProfileModule module;

  private final Provider<TeamProfilePresenter> presenterProvider;

  public TeamProfileModule_ProvideScreenPresenterFactory(TeamProfileModule module,
      Provider<TeamProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TeamProfileContract.Presenter get() {
    // The presenter comes from its provider on each call. The page-listener factory takes the
    // concrete type, not this contract. A null return throws.
    return Preconditions.checkNotNullFromProvides(TeamProfileModule.provideScreenPresenter(presenterProvider.get()));
  }
}
