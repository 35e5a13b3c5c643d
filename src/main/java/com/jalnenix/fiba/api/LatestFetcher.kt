/*
 * Merges LatestApi's media feed, filtered by the key's favorite teams and players, with its
 * schedule into one Latest value.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.Fetcher
import io.swagger.client.CollectionFormats
import io.swagger.client.api.LatestApi
import rx.Observable

internal class LatestFetcher(
    private val latestApi: LatestApi,
    private val lang: String
) : Fetcher<Any, Any> {
  override fun fetch(key: Any?): Observable<Any> = with(key as LatestKey) {
    // Sorting makes any ordering of the same favorites produce the same query.
    val homeFeed =
        latestApi.latestMedia(lang, CollectionFormats.CSVParams(favoriteTeams.sorted()),
            CollectionFormats.CSVParams(favoritePlayers.sorted()), false)
            .toObservable()
    val homeSchedule = latestApi.schedule(lang)
        .toObservable()
    // Emits only once both sources have emitted.
    Observable.combineLatest(homeFeed, homeSchedule,
        { homeFeed, homeSchedule -> Latest(homeFeed, homeSchedule) })
        .cast<Any>(Any::class.java)
  }
}
