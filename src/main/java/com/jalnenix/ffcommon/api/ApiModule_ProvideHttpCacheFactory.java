/*
 * Creates a 10 MB OkHttp disk cache in an okHttp-cache folder under the cache directory of the
 * injected Context.
 */
package com.jalnenix.ffcommon.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ApiModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideHttpCacheFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    Context context = contextProvider.get();
    Cache cache = null;
    if (context.getCacheDir() != null) {
      File cacheDir = new File(context.getCacheDir(), "okHttp-cache");
      cache = new Cache(cacheDir, 10 * 1024 * 1024L); // 10 MB.
    }
    // If getCacheDir returned null, the cache stays null and this check throws instead of
    // providing nothing.
    return Preconditions.checkNotNullFromProvides(cache);
  }
}
