/*
 * Presents the concrete GameCentrePresenter as the GameCentreContract.Presenter interface through
 * the module's provideScreenPresenter method.
 */
package com.jalnenix.fiba.screen.gamecentre;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameCentreModule_ProvideScreenPresenterFactory
    implements Factory<GameCentreContract.Presenter> {
  private final GameCentreModule module;

  private final Provider<GameCentrePresenter> presenterProvider;

  public GameCentreModule_ProvideScreenPresenterFactory(
      GameCentreModule module, Provider<GameCentrePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GameCentreContract.Presenter get() {
    // Each get() asks the presenter provider again. Whether this is the same presenter the page
    // listener receives depends on how that provider is scoped.
    return Preconditions.checkNotNullFromProvides(
        module.provideScreenPresenter(presenterProvider.get()));
  }
}
