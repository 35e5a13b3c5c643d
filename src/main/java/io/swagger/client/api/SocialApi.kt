/*
 * Retrofit endpoint for one page of social posts in a language, the page chosen by offset and
 * count.
 */
package io.swagger.client.api

import io.swagger.client.model.SocialPost
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Single

interface SocialApi {
  @GET("social")
  fun social(@Query("lang") lang: String, @Query("offset") offset: Int,
      @Query("count") count: Int): Single<List<SocialPost>>
}
