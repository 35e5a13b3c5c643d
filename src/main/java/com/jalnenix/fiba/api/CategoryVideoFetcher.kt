/*
 * Fetches one page of category videos: the key is cast to CategoryPage, and its category,
 * includeLbtvVideos, offset and count make up the videoList query, sent with the configured
 * language.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.Fetcher
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryPage
import io.swagger.client.api.MediaApi
import rx.Observable

internal class CategoryVideoFetcher(
    private val mediaApi: MediaApi,
    private val lang: String
) : Fetcher<Any, Any> {
  override fun fetch(key: Any?): Observable<Any> = with(key as CategoryPage) {
    val offset = offset

    mediaApi
        .videoList(lang, category.toString(), includeLbtvVideos, offset, count)
        .toObservable()
        .cast(Any::class.java)
  }
}
