/*
 * Builds a GameCenterLoadingInteractor for Dagger by taking one value from each of six providers
 * and passing them to the interactor's constructor. The providers are stored when the factory is
 * constructed and are only read when get() runs. As a result, each call to get() asks every
 * provider again and returns a new interactor. Whether the injected values are shared between
 * interactors depends on how those providers are scoped.
 */
package com.jalnenix.fiba.screen.gamecentre;

import com.nytimes.android.external.store.base.impl.Store;
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager;
import com.jalnenix.fiba.storage.settings.UserSettings;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;
import io.swagger.client.model.GameProfile;

import javax.inject.Provider;

public final class GameCenterLoadingInteractor_Factory implements Factory<GameCenterLoadingInteractor> {
  private final Provider<Store<GameProfile, String>> gameStoreProvider;

  private final Provider<GameCenterConfiguration> configurationProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<GameCentreContract.RetryManager> retryManagerProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  public GameCenterLoadingInteractor_Factory(
      Provider<Store<GameProfile, String>> gameStoreProvider,
      Provider<GameCenterConfiguration> configurationProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<GameCentreContract.RetryManager> retryManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider) {
    this.gameStoreProvider = gameStoreProvider;
    this.configurationProvider = configurationProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.retryManagerProvider = retryManagerProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
  }

  @Override
  public GameCenterLoadingInteractor get() {
    // Arguments are passed in the constructor's order: game store, configuration, bootstrap, user
    // settings, retry manager, lifecycle manager. Adding or reordering a constructor parameter
    // means updating the field list, this factory's constructor and this call together.
    return new GameCenterLoadingInteractor(
        gameStoreProvider.get(),
        configurationProvider.get(),
        bootstrapProvider.get(),
        userSettingsProvider.get(),
        retryManagerProvider.get(),
        lifecycleManagerProvider.get());
  }
}
