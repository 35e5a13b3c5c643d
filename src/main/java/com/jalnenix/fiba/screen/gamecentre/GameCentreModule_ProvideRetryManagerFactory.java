/*
 * Binds the GameCentreContract.RetryManager interface to a concrete GameCentreRetryManager, passed
 * through the module's provideRetryManager method.
 */
package com.jalnenix.fiba.screen.gamecentre;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameCentreModule_ProvideRetryManagerFactory implements Factory<GameCentreContract.RetryManager> {
  private final GameCentreModule module;

  private final Provider<GameCentreRetryManager> retryManagerProvider;

  public GameCentreModule_ProvideRetryManagerFactory(
      GameCentreModule module, Provider<GameCentreRetryManager> retryManagerProvider) {
    this.module = module;
    this.retryManagerProvider = retryManagerProvider;
  }

  @Override
  public GameCentreContract.RetryManager get() {
    // This value is what the GameCenterLoadingInteractor and GameCentrePresenter factories receive
    // through their retry manager providers. A null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideRetryManager(retryManagerProvider.get()));
  }
}
