/*
 * Builds a fresh OkHttp client builder on every get call. It pulls the logging interceptor and the
 * HTTP cache from their providers, adds the interceptor, sets the cache, and returns the builder
 * through Dagger's not-null check.
 */
package com.jalnenix.ffcommon.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideDefaultOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ApiModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public ApiModule_ProvideDefaultOkHttpClientBuilderFactory(
      ApiModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    HttpLoggingInterceptor httpLoggingInterceptor = httpLoggingInterceptorProvider.get();
    Cache httpCache = cacheProvider.get();
    // Each call returns a separate builder, so a caller can add more interceptors or timeouts
    // before build without changing other clients.
    return Preconditions.checkNotNullFromProvides(
        new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).cache(httpCache));
  }
}
