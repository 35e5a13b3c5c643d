/*
 * Builds the SocialApi service: each get() takes a builder from its provider, points it at the
 * feeds base URL from the bootstrap model, builds the client and creates the service from it.
 */
package com.jalnenix.fiba.api

import dagger.internal.Factory
import dagger.internal.Preconditions
import io.swagger.client.ApiClient
import io.swagger.client.api.SocialApi
import io.swagger.client.model.Bootstrap
import javax.inject.Provider

class BaseApiModule_ProvideSocialApiFactory(
        private val module: BaseApiModule,
        private val apiBuilderProvider: Provider<ApiClient.Builder>,
        private val bootstrapProvider: Provider<Bootstrap>
) : Factory<SocialApi> {

    override fun get(): SocialApi {
        val builder = apiBuilderProvider.get()
        builder.baseUrl = bootstrapProvider.get().feeds.baseUrl

        return Preconditions.checkNotNullFromProvides(builder.build().createService(SocialApi::class.java))
    }
}
