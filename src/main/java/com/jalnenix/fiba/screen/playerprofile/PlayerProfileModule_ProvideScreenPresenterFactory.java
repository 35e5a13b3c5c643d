/*
 * Exposes PlayerProfilePresenter under the PlayerProfileContract.Presenter interface by passing
 * the provided presenter through the static PlayerProfileModule.provideScreenPresenter method.
 */
package com.jalnenix.fiba.screen.playerprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerProfileModule_ProvideScreenPresenterFactory implements Factory<PlayerProfileContract.Presenter> {
  private final PlayerProfileModule module;

  private final Provider<PlayerProfilePresenter> presenterProvider;

  public PlayerProfileModule_ProvideScreenPresenterFactory(PlayerProfileModule module,
      Provider<PlayerProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PlayerProfileContract.Presenter get() {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlayerProfileModule.provideScreenPresenter(presenterProvider.get()));
  }
}
