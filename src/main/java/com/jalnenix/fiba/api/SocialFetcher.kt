/*
 * Fetches a social feed page: the key is cast to Int and sent with the configured language and the
 * fixed feedPageSize given at construction.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.Fetcher
import io.swagger.client.api.SocialApi
import rx.Observable

internal class SocialFetcher(
    private val socialApi: SocialApi,
    private val lang: String,
    private val feedPageSize: Int
) : Fetcher<Any, Any> {
  override fun fetch(key: Any?): Observable<Any> {
    val mediaId = key as Int

    return socialApi.social(lang, mediaId, feedPageSize).toObservable().cast<Any>(Any::class.java)
  }
}
