/*
 * Creates the LatestApi service by pointing an ApiClient.Builder at the feed base URL carried in
 * the Bootstrap, then creating the service from the built client.
 */
package com.jalnenix.fiba.api

import dagger.internal.Factory
import dagger.internal.Preconditions

import io.swagger.client.ApiClient
import io.swagger.client.api.LatestApi
import io.swagger.client.model.Bootstrap

import javax.inject.Provider

class BaseApiModule_ProvideLatestApiFactory(
    private val module: BaseApiModule,
    private val apiBuilderProvider: Provider<ApiClient.Builder>,
    private val bootstrapProvider: Provider<Bootstrap>
) : Factory<LatestApi> {

    override fun get(): LatestApi {
        val apiBuilder: ApiClient.Builder = apiBuilderProvider.get()
        val bootstrap: Bootstrap = bootstrapProvider.get()
        // The URL is assigned before build so the resulting client targets the bootstrap's feed
        // host. The assignment changes the provided builder instance itself.
        apiBuilder.baseUrl = bootstrap.feeds.baseUrl
        val api: LatestApi = apiBuilder.build().createService(LatestApi::class.java)
        // A null service makes this throw immediately instead of reaching the injection site.
        return Preconditions.checkNotNullFromProvides(api)
    }
}
