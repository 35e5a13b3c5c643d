package com.jalnenix.fiba.application;

import com.jalnenix.common.connectivity.network.advanced.RetryManager;
import com.jalnenix.fiba.debug.DebuggableSettings;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.swagger.client.api.BootstrapApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for BootstrapApi. On every get it pulls an OkHttpClient, a Moshi instance, the
 * debuggable settings and a retry manager from its providers. It hands them to the static
 * provideBootstrapApi of FibaBaseApplicationModule.
 */
public final class FibaBaseApplicationModule_ProvideBootstrapApiFactory implements Factory<BootstrapApi> {
  private final FibaBaseApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<DebuggableSettings> debuggableSettingsProvider;

  private final Provider<RetryManager> retryManagerProvider;

  /**
   * Only the providers are stored, so nothing is built until get runs.
   */
  public FibaBaseApplicationModule_ProvideBootstrapApiFactory(
      FibaBaseApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider,
      Provider<DebuggableSettings> debuggableSettingsProvider,
      Provider<RetryManager> retryManagerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.debuggableSettingsProvider = debuggableSettingsProvider;
    this.retryManagerProvider = retryManagerProvider;
  }

  @Override
  public BootstrapApi get() {
    // The providers are resolved left to right in argument order. A null return from the module
    // method makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(
        FibaBaseApplicationModule.provideBootstrapApi(
            okHttpClientProvider.get(),
            moshiProvider.get(),
            debuggableSettingsProvider.get(),
            retryManagerProvider.get()));
  }
}
