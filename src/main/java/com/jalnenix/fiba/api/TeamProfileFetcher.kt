/*
 * Fetches one team in the configured language; the key must be a Long, and false is always passed
 * last.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.Fetcher
import io.swagger.client.api.TeamApi
import rx.Observable

internal class TeamProfileFetcher(
    private val teamApi: TeamApi,
    private val lang: String
) : Fetcher<Any, Any> {
  override fun fetch(key: Any?): Observable<Any> =
      teamApi.team(lang, key as Long, false).toObservable().cast<Any>(Any::class.java)
}
