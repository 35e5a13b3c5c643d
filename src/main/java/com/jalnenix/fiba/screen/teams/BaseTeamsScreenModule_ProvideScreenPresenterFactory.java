/*
 * Exposes the teams screen presenter under its contract interface. get takes a
 * TeamsScreenPresenter from its provider and returns it as TeamsScreenContract.Presenter, after
 * Dagger's check that a provided value is not null.
 */
package com.jalnenix.fiba.screen.teams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BaseTeamsScreenModule_ProvideScreenPresenterFactory implements Factory<TeamsScreenContract.Presenter> {
  private final BaseTeamsScreenModule module;

  private final Provider<TeamsScreenPresenter> presenterProvider;

  public BaseTeamsScreenModule_ProvideScreenPresenterFactory(BaseTeamsScreenModule module,
      Provider<TeamsScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TeamsScreenContract.Presenter get() {
    TeamsScreenPresenter presenter = presenterProvider.get();
    return Preconditions.checkNotNullFromProvides((TeamsScreenContract.Presenter) presenter);
  }
}
