package com.jalnenix.fiba.bootstrap

import okhttp3.ResponseBody
import retrofit2.http.GET
import rx.Single

interface CheckServerConnectionApi {
  /**
   * Succeeds when the server answers with a 2xx status. No converter is installed, so the body
   * stays raw.
   */
  @GET("check")
  fun check(): Single<ResponseBody>
}
