/*
 * Fetches a gallery through MediaApi in the configured language; the key must be a String or the
 * cast throws.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.Fetcher
import io.swagger.client.api.MediaApi
import rx.Observable

internal class GalleryFetcher(
    private val mediaApi: MediaApi,
    private val lang: String
) : Fetcher<Any, Any> {
  override fun fetch(key: Any?): Observable<Any> =
      mediaApi.gallery(lang, key as String).toObservable().cast<Any>(Any::class.java)
}
