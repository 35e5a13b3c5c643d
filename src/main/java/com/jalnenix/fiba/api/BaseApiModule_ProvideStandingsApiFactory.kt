/*
 * Creates the StandingsApi service from the provided ApiClient builder after pointing it at the
 * feeds base URL from the bootstrap model; a null result from createService fails the not-null
 * check and throws.
 */
package com.jalnenix.fiba.api

import dagger.internal.Factory
import dagger.internal.Preconditions
import io.swagger.client.ApiClient
import io.swagger.client.api.StandingsApi
import io.swagger.client.model.Bootstrap
import javax.inject.Provider

class BaseApiModule_ProvideStandingsApiFactory(
        private val module: BaseApiModule,
        private val apiBuilderProvider: Provider<ApiClient.Builder>,
        private val bootstrapProvider: Provider<Bootstrap>
) : Factory<StandingsApi> {

    override fun get(): StandingsApi {
        val builder = apiBuilderProvider.get()
        builder.baseUrl = bootstrapProvider.get().feeds.baseUrl

        return Preconditions.checkNotNullFromProvides(builder.build().createService(StandingsApi::class.java))
    }
}
