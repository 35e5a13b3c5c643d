/*
 * Fetches a game through GameApi in the configured language, using the String key and passing the
 * build-time LBTV_ALLOWED flag as the last argument.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.Fetcher
import com.jalnenix.fiba.BuildConfig
import io.swagger.client.api.GameApi
import rx.Observable

internal class GameFetcher(
    private val gameApi: GameApi,
    private val lang: String
) : Fetcher<Any, Any> {
  override fun fetch(key: Any?): Observable<Any> =
      gameApi.game(lang, key as String, BuildConfig.LBTV_ALLOWED).toObservable().cast<Any>(Any::class.java)
}
