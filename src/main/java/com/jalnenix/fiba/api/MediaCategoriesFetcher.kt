/*
 * Fetches the video category list, with the key cast to the language String. The request names
 * every VideoCategory constant as a CSV list and passes the build-time LBTV_ALLOWED flag.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.Fetcher
import com.jalnenix.fiba.BuildConfig
import io.swagger.client.CollectionFormats
import io.swagger.client.api.MediaApi
import io.swagger.client.model.VideoCategory
import rx.Observable

internal class MediaCategoriesFetcher(
    private val mediaApi: MediaApi
) : Fetcher<Any, Any> {
  override fun fetch(key: Any?): Observable<Any> {
    val lang = key as String

    return mediaApi.videoCategoryList(lang,
        CollectionFormats.CSVParams(VideoCategory.values().map { it.toString() }),
        BuildConfig.LBTV_ALLOWED)
        .toObservable()
        .cast(Any::class.java)
  }
}
