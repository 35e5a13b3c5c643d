/*
 * Retrofit declarations of three GET calls, each returning an RxJava Single. The outlet key goes
 * as a query parameter for authorization but as an Outlet-Key header on the live and on-demand
 * calls. Each call sends the Authorization and Referer headers exactly as the caller passes them.
 */
package com.jalnenix.fiba.api.custom

import com.jalnenix.fiba.model.LBTVAuthorizationToken
import com.jalnenix.fiba.model.stream.LBTVStreamingInfo
import com.jalnenix.fiba.model.vod.VodLaunchInfo
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Single

interface LBTVApi {
  /**
   * Exchanges the user's token (sent as "Bearer <token>") for an access token for one scope,
   * "livestream:<id>" or "vod:<id>".
   */
  @GET("lbtv/authorization")
  fun getAuthorizationToken(@Query("outletKey") outletKey: String,
      @Header("Authorization") authorization: String, @Header("Referer") referer: String,
      @Query("scope") scope: String): Single<LBTVAuthorizationToken>

  /**
   * Retrofit URL-encodes videoId into the path by default, and the Authorization value gets no
   * prefix added here.
   */
  @GET("lbtv/live/{videoId}")
  fun getLiveStreamingInfo(@Header("Outlet-Key") outletKey: String, @Path("videoId") videoId: String,
      @Header("Authorization") authorization: String,
      @Header("Referer") referer: String): Single<LBTVStreamingInfo>

  /**
   * Uses the same headers and path rule as the live call, but for an on-demand video.
   */
  @GET("lbtv/vod/{videoId}")
  fun getVodLaunchInfo(@Header("Outlet-Key") outletKey: String, @Path("videoId") videoId: String,
      @Header("Authorization") authorization: String,
      @Header("Referer") referer: String): Single<VodLaunchInfo>
}
