package io.swagger.client.api

import io.swagger.client.model.Bootstrap
import retrofit2.http.GET
import rx.Single

interface BootstrapApi {
  /**
   * The app's start configuration: feeds base URL, image config, platform versions.
   */
  @GET("bootstrap")
  fun bootstrap(): Single<Bootstrap>
}
