/*
 * Retrofit endpoints for one team's profile, keyed by a numeric id, and the list of all teams, as
 * Rx Singles with the language as a header or query.
 */
package io.swagger.client.api

import io.swagger.client.model.Team
import io.swagger.client.model.TeamProfile
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Single

interface TeamApi {
  @GET("teams/{teamId}")
  fun team(@Header("Accept-Language") lang: String, @Path("teamId") teamId: Long,
      @Query("lbtvAllowed") lbtvAllowed: Boolean): Single<TeamProfile>

  @GET("teams")
  fun teamList(@Query("lang") lang: String): Single<List<Team>>
}
