/*
 * Fetches an article from MediaApi in the configured language, with the result widened to Any; a
 * key that is not a String makes the cast throw.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.Fetcher
import io.swagger.client.api.MediaApi
import rx.Observable

internal class ArticleFetcher(
    private val mediaApi: MediaApi,
    private val lang: String
) : Fetcher<Any, Any> {
  override fun fetch(key: Any?): Observable<Any> {
    return mediaApi.article(lang, key as String).toObservable().cast<Any>(Any::class.java)
  }
}
