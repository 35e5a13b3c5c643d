package com.jalnenix.fiba.application;

import com.jalnenix.common.connectivity.network.NetworkService;
import com.jalnenix.common.connectivity.network.advanced.RetryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the RetryManager over a NetworkService through the static
 * provideRetryManager of FibaBaseApplicationModule.
 */
public final class FibaBaseApplicationModule_ProvideRetryManagerFactory implements Factory<RetryManager> {
  private final FibaBaseApplicationModule module;

  private final Provider<NetworkService> networkServiceProvider;

  public FibaBaseApplicationModule_ProvideRetryManagerFactory(
      FibaBaseApplicationModule module, Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public RetryManager get() {
    // The NetworkService provider is resolved on every call, and a null result from the module
    // method throws.
    return Preconditions.checkNotNullFromProvides(
        FibaBaseApplicationModule.provideRetryManager(networkServiceProvider.get()));
  }
}
