/*
 * Checks favorite team ids against the team list loaded for lang, emitting only the ids that still
 * exist.
 */
package com.jalnenix.fiba.storage.settings

import com.nytimes.android.external.store.base.impl.Store
import io.swagger.client.model.Team
import rx.Observable
import rx.schedulers.Schedulers

internal class FavoriteTeamIdsObservable(
        val teamStore: Store<List<Team>, String>,
        val lang: String
) : (Set<TeamId>) -> Observable<Set<TeamId>> {

    override fun invoke(favoriteTeamIds: Set<TeamId>): Observable<Set<TeamId>> {
        // The store lookup is keyed by lang, and the filter runs after observeOn, on computation
        // threads.
        return teamStore.get(lang)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(FavoriteTeamIdsFilter(favoriteTeamIds))
    }

}
