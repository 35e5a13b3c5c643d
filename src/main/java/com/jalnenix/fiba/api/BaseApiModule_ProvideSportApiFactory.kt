/*
 * Builds the TeamApi service: the builder from its provider gets the feeds base URL from the
 * bootstrap model before build() and createService, and a null service fails the not-null check.
 */
package com.jalnenix.fiba.api

import dagger.internal.Factory
import dagger.internal.Preconditions
import io.swagger.client.ApiClient
import io.swagger.client.api.TeamApi
import io.swagger.client.model.Bootstrap
import javax.inject.Provider

class BaseApiModule_ProvideSportApiFactory(
        private val module: BaseApiModule,
        private val apiBuilderProvider: Provider<ApiClient.Builder>,
        private val bootstrapProvider: Provider<Bootstrap>
) : Factory<TeamApi> {

    override fun get(): TeamApi {
        val builder = apiBuilderProvider.get()
        builder.baseUrl = bootstrapProvider.get().feeds.baseUrl

        return Preconditions.checkNotNullFromProvides(builder.build().createService(TeamApi::class.java))
    }
}
