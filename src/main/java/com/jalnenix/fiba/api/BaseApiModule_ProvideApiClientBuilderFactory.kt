/*
 * Supplies a configured ApiClient.Builder each time get is called. It takes an OkHttp client, a
 * Moshi instance and a RetryManager from their providers and wires all three into a fresh builder,
 * so Retrofit calls made through it use the retrying call adapter.
 */
package com.jalnenix.fiba.api

import com.jalnenix.common.connectivity.network.advanced.RetryManager
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.swagger.client.ApiClient
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class BaseApiModule_ProvideApiClientBuilderFactory : Factory<ApiClient.Builder> {
  private val module: BaseApiModule

  private val okHttpClientProvider: Provider<OkHttpClient>

  private val moshiProvider: Provider<Moshi>

  private val retryManagerProvider: Provider<RetryManager>

  constructor(
    module: BaseApiModule,
    okHttpClientProvider: Provider<OkHttpClient>,
    moshiProvider: Provider<Moshi>,
    retryManagerProvider: Provider<RetryManager>
  ) {
    this.module = module
    this.okHttpClientProvider = okHttpClientProvider
    this.moshiProvider = moshiProvider
    this.retryManagerProvider = retryManagerProvider
  }

  override fun get(): ApiClient.Builder {
    val okHttpClient = okHttpClientProvider.get()
    val moshi = moshiProvider.get()
    val retryManager = retryManagerProvider.get()
    val builder = ApiClient.Builder()
    builder.okClient = okHttpClient
    // Only the RetryManager's call adapter factory is added to this Retrofit builder.
    builder.adapterBuilder = Retrofit.Builder().addCallAdapterFactory(retryManager.retriableCallAdapterFactory)
    builder.moshi = moshi
    // The builder was just created, so this null check always passes.
    return Preconditions.checkNotNullFromProvides(builder)
  }
}
