/*
 * Fetches standings from StandingsApi; the key must be a String and is the call's only argument.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.Fetcher
import io.swagger.client.api.StandingsApi
import rx.Observable

internal class StandingsFetcher(
    private val standingsApi: StandingsApi
) : Fetcher<Any, Any> {
  override fun fetch(key: Any?): Observable<Any> =
      standingsApi.standings(key as String).toObservable().cast<Any>(Any::class.java)
}
