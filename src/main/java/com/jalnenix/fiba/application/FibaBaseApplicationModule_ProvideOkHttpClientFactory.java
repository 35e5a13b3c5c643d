package com.jalnenix.fiba.application;

import com.jalnenix.usga.utils.DebugWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for OkHttpClient. It passes an OkHttpClient.Builder and the DebugWrapper to the
 * static provideOkHttpClient of FibaBaseApplicationModule.
 */
public final class FibaBaseApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final FibaBaseApplicationModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<DebugWrapper> debugWrapperProvider;

  /**
   * Only the providers are stored, so the builder and wrapper are fetched only when get runs.
   */
  public FibaBaseApplicationModule_ProvideOkHttpClientFactory(
      FibaBaseApplicationModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<DebugWrapper> debugWrapperProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.debugWrapperProvider = debugWrapperProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks for a builder again and returns whatever the module builds. A null result
    // from the module method throws.
    return Preconditions.checkNotNullFromProvides(
        FibaBaseApplicationModule.provideOkHttpClient(okHttpClientBuilderProvider.get(), debugWrapperProvider.get()));
  }
}
