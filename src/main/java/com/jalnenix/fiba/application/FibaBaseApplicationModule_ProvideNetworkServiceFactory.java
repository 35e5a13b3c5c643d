package com.jalnenix.fiba.application;

import com.jalnenix.common.connectivity.network.NetworkService;
import com.jalnenix.fiba.bootstrap.CheckServerConnectionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NetworkService. It combines the FibaApp and a CheckServerConnectionApi
 * through the static provideNetworkService of FibaBaseApplicationModule.
 */
public final class FibaBaseApplicationModule_ProvideNetworkServiceFactory
    implements Factory<NetworkService> {
  private final FibaBaseApplicationModule module;

  private final Provider<FibaApp> applicationProvider;

  private final Provider<CheckServerConnectionApi> checkServerConnectionApiProvider;

  /**
   * Only the providers are stored, so the server-check API is built only when get runs.
   */
  public FibaBaseApplicationModule_ProvideNetworkServiceFactory(
      FibaBaseApplicationModule module,
      Provider<FibaApp> applicationProvider,
      Provider<CheckServerConnectionApi> checkServerConnectionApiProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.checkServerConnectionApiProvider = checkServerConnectionApiProvider;
  }

  @Override
  public NetworkService get() {
    // Both dependencies are requested again on every call. A null result from the module method
    // makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(
        FibaBaseApplicationModule.provideNetworkService(
            applicationProvider.get(), checkServerConnectionApiProvider.get()));
  }
}
