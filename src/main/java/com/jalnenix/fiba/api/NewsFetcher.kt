/*
 * Fetches a page of news: the key is cast to a Pair of nullable Ints, whose first and second go to
 * newsList after the language.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.Fetcher
import io.swagger.client.api.MediaApi
import rx.Observable

internal class NewsFetcher(
    private val mediaApi: MediaApi,
    private val lang: String
) : Fetcher<Any, Any> {
  override fun fetch(key: Any?): Observable<Any> = with(key as Pair<Int?, Int?>) {
    val start = first

    mediaApi.newsList(lang, start, second)
        .toObservable()
        .cast(Any::class.java)
  }
}
