/*
 * Supplies an OkHttp logging interceptor that sends basic request and response lines to Timber at
 * info level.
 */
package com.jalnenix.ffcommon.api;

import dagger.Module;
import dagger.Provides;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

@Module
public final class ApiModule {
  @Provides
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return new HttpLoggingInterceptor(Timber::i).setLevel(HttpLoggingInterceptor.Level.BASIC);
  }
}
