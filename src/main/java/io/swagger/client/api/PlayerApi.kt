/*
 * Retrofit endpoints for one player's profile and the list of all players, as Rx Singles with the
 * language as a header or query.
 */
package io.swagger.client.api

import io.swagger.client.model.PlayerProfile
import io.swagger.client.model.TeamPlayer
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Single

interface PlayerApi {
  /**
   * The id is a Long here while the stored PlayerId is text, so it has to be parsed to a number
   * first.
   */
  @GET("players/{playerId}")
  fun player(@Header("Accept-Language") lang: String, @Path("playerId") playerId: Long,
      @Query("lbtvAllowed") lbtvAllowed: Boolean): Single<PlayerProfile>

  @GET("players")
  fun playerList(@Query("lang") lang: String): Single<List<TeamPlayer>>
}
