package io.swagger.client.api

import io.swagger.client.model.PredictWinnerResult
import retrofit2.http.POST
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Single

interface VotingApi {
  /**
   * Sends the user's pick ("home", "away" or "draw") and answers with the shares of all picks.
   */
  @POST("games/{gameId}/prediction")
  fun predictWinner(@Header("Accept-Language") lang: String, @Path("gameId") gameId: String,
      @Query("outcome") outcome: String): Single<PredictWinnerResult>
}
