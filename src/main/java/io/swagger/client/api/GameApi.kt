/*
 * Retrofit endpoints for one game's profile and the game schedule, each as an Rx Single; the
 * profile takes its language as a header, the list as a query.
 */
package io.swagger.client.api

import io.swagger.client.model.Game
import io.swagger.client.model.GameProfile
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Single

interface GameApi {
  @GET("games/{gameId}")
  fun game(@Header("Accept-Language") lang: String, @Path("gameId") gameId: String,
      @Query("lbtvAllowed") lbtvAllowed: Boolean): Single<GameProfile>

  @GET("games")
  fun schedule(@Query("lang") lang: String): Single<List<Game>>
}
