/*
 * Fetches the schedule from GameApi, passing the String key as the only argument; any other key
 * type makes the cast throw.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.Fetcher
import io.swagger.client.api.GameApi
import rx.Observable

internal class ScheduleFetcher(
    private val gameApi: GameApi
) : Fetcher<Any, Any> {
  override fun fetch(key: Any?): Observable<Any> =
      gameApi.schedule(key as String).toObservable().cast<Any>(Any::class.java)
}
