package io.swagger.client

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Creates the Retrofit services of one base URL. The Builder's properties are all set before
 * build(): the HTTP client, the Retrofit builder with its call adapter, the Moshi instance for
 * bodies, and the base URL.
 */
class ApiClient private constructor(private val retrofit: Retrofit) {

  fun <S> createService(serviceClass: Class<S>): S = retrofit.create(serviceClass)

  class Builder {
    lateinit var okClient: OkHttpClient
    lateinit var adapterBuilder: Retrofit.Builder
    lateinit var moshi: Moshi
    lateinit var baseUrl: String

    fun build(): ApiClient = ApiClient(adapterBuilder
        .baseUrl(baseUrl)
        .client(okClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build())
  }
}
