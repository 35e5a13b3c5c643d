/*
 * Fetches one player from PlayerApi in the configured language, casting the key to Long and always
 * passing false as the last argument.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.Fetcher
import io.swagger.client.api.PlayerApi
import rx.Observable

internal class PlayerProfileScoreFetcher(
    private val playerApi: PlayerApi,
    private val lang: String
) : Fetcher<Any, Any> {
  override fun fetch(key: Any?): Observable<Any> =
      playerApi.player(lang, (key as Long), false).toObservable().cast<Any>(Any::class.java)
}
