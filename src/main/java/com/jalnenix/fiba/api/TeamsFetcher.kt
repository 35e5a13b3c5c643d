/*
 * Fetches the team list, passing the String key as teamList's only argument.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.Fetcher
import io.swagger.client.api.TeamApi
import rx.Observable

internal class TeamsFetcher(
    private val teamApi: TeamApi
) : Fetcher<Any, Any> {
  override fun fetch(key: Any?): Observable<Any> =
      teamApi.teamList(key as String).toObservable().cast<Any>(Any::class.java)
}
