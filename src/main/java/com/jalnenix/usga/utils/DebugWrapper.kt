package com.jalnenix.usga.utils

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Wraps the app's HTTP client for debugging: when the system property "bcl.api.url" names a base
 * url, every request goes to its scheme, host and port instead, keeping its path and query. A test
 * or the start command points the app at a local API server this way.
 */
class DebugWrapper(private val apiUrl: String? = System.getProperty("bcl.api.url")) {

    fun wrap(client: OkHttpClient): OkHttpClient {
        val target = apiUrl?.let { HttpUrl.parse(it) } ?: return client
        return client.newBuilder()
                .addInterceptor { chain ->
                    val url = chain.request().url().newBuilder()
                            .scheme(target.scheme())
                            .host(target.host())
                            .port(target.port())
                            .build()
                    chain.proceed(chain.request().newBuilder().url(url).build())
                }
                .build()
    }
}
