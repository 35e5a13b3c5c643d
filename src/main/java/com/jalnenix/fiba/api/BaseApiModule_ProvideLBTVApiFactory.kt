/*
 * Provides LBTVApi as a service built over the injected OkHttpClient, with Moshi converting bodies
 * and the RetryManager's call adapter factory adapting calls. Unlike the Bootstrap-driven
 * services, its base URL is fixed in code. Each get builds a new Retrofit instance.
 */
package com.jalnenix.fiba.api

import com.jalnenix.common.connectivity.network.advanced.RetryManager
import com.jalnenix.fiba.api.custom.LBTVApi
import com.squareup.moshi.Moshi

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class BaseApiModule_ProvideLBTVApiFactory(
    private val module: BaseApiModule,
    private val okHttpClientProvider: Provider<OkHttpClient>,
    private val moshiProvider: Provider<Moshi>,
    private val retryManagerProvider: Provider<RetryManager>
) : Factory<LBTVApi> {

    override fun get(): LBTVApi {
        val okHttpClient: OkHttpClient = okHttpClientProvider.get()
        val moshi: Moshi = moshiProvider.get()
        val retryManager: RetryManager = retryManagerProvider.get()
        // The adapter factory from RetryManager is registered first, so it decides how LBTVApi
        // method return types are wrapped. Moshi handles request and response body conversion, and
        // the shared OkHttpClient carries the calls.
        val api: LBTVApi = Retrofit.Builder()
            .addCallAdapterFactory(retryManager.retriableCallAdapterFactory)
            .client(okHttpClient)
            .baseUrl("https://api.daznfeeds.com")
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(LBTVApi::class.java)
        return Preconditions.checkNotNullFromProvides(api)
    }
}
