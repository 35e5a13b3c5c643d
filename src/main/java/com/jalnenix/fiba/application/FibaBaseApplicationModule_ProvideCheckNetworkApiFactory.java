package com.jalnenix.fiba.application;

import com.jalnenix.fiba.bootstrap.CheckServerConnectionApi;
import com.jalnenix.fiba.debug.DebuggableSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for CheckServerConnectionApi. It feeds an OkHttpClient and the debuggable
 * settings into the static provideCheckNetworkApi of FibaBaseApplicationModule.
 */
public final class FibaBaseApplicationModule_ProvideCheckNetworkApiFactory implements Factory<CheckServerConnectionApi> {
  private final FibaBaseApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DebuggableSettings> debuggableSettingsProvider;

  /**
   * The providers are kept unresolved, so the client and settings are fetched only when get runs.
   */
  public FibaBaseApplicationModule_ProvideCheckNetworkApiFactory(
      FibaBaseApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DebuggableSettings> debuggableSettingsProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.debuggableSettingsProvider = debuggableSettingsProvider;
  }

  @Override
  public CheckServerConnectionApi get() {
    // A fresh pair of dependencies is requested on every call, and a null result from the module
    // method throws.
    return Preconditions.checkNotNullFromProvides(
        FibaBaseApplicationModule.provideCheckNetworkApi(
            okHttpClientProvider.get(), debuggableSettingsProvider.get()));
  }
}
