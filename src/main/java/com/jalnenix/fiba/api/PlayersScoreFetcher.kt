/*
 * Fetches the player list, passing the String key as playerList's only argument, with no
 * configured language.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.Fetcher
import io.swagger.client.api.PlayerApi
import rx.Observable

internal class PlayersScoreFetcher(
    private val playerApi: PlayerApi
) : Fetcher<Any, Any> {
  override fun fetch(key: Any?): Observable<Any> =
      playerApi.playerList(key as String).toObservable().cast<Any>(Any::class.java)
}
