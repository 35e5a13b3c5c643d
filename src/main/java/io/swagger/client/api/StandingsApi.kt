/*
 * Retrofit endpoint that fetches the standings for a language as one Rx Single.
 */
package io.swagger.client.api

import io.swagger.client.model.Standings
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Single

interface StandingsApi {
  @GET("standings")
  fun standings(@Query("lang") lang: String): Single<Standings>
}
