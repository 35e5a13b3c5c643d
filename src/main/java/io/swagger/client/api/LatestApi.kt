/*
 * Retrofit endpoints for the home media feed and for the latest schedule, both as Rx Singles
 * taking the language as a query. The feed is narrowed by favourite teams, favourite players and
 * LBTV allowance.
 */
package io.swagger.client.api

import io.swagger.client.CollectionFormats
import io.swagger.client.model.Game
import io.swagger.client.model.MediaItem
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Single

interface LatestApi {
  /**
   * The home feed. Favourite team and player ids go as comma-separated values.
   */
  @GET("latest/media")
  fun latestMedia(@Query("lang") lang: String,
      @Query("favoriteTeams") favoriteTeams: CollectionFormats.CSVParams,
      @Query("favoritePlayers") favoritePlayers: CollectionFormats.CSVParams,
      @Query("lbtvAllowed") lbtvAllowed: Boolean): Single<List<MediaItem>>

  @GET("latest/schedule")
  fun schedule(@Query("lang") lang: String): Single<List<Game>>
}
