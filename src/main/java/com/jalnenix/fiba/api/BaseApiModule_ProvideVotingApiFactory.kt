/*
 * Creates the VotingApi service the same way as the other API factories here: it sets the
 * bootstrap feeds base URL on the builder from its provider, builds the client and creates the
 * service.
 */
package com.jalnenix.fiba.api

import dagger.internal.Factory
import dagger.internal.Preconditions
import io.swagger.client.ApiClient
import io.swagger.client.api.VotingApi
import io.swagger.client.model.Bootstrap
import javax.inject.Provider

class BaseApiModule_ProvideVotingApiFactory(
        private val module: BaseApiModule,
        private val apiBuilderProvider: Provider<ApiClient.Builder>,
        private val bootstrapProvider: Provider<Bootstrap>
) : Factory<VotingApi> {

    override fun get(): VotingApi {
        val builder = apiBuilderProvider.get()
        builder.baseUrl = bootstrapProvider.get().feeds.baseUrl

        return Preconditions.checkNotNullFromProvides(builder.build().createService(VotingApi::class.java))
    }
}
