/*
 * Maps a set of favorite player ids to an observable that loads the players for lang and keeps
 * only the ids still listed.
 */
package com.jalnenix.fiba.storage.settings

import com.nytimes.android.external.store.base.impl.Store
import io.swagger.client.model.TeamPlayer
import rx.Observable
import rx.schedulers.Schedulers

internal class FavoritePlayerIdsObservable(
        val playerStore: Store<List<TeamPlayer>, String>,
        val lang: String
) : (Set<PlayerId>) -> Observable<Set<PlayerId>> {

    override fun invoke(favoritePlayerIds: Set<PlayerId>): Observable<Set<PlayerId>> {
        // Loading runs on io threads, and the filtering after it runs on computation threads.
        return playerStore.get(lang)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(FavoritePlayerIdsFilter(favoritePlayerIds))
    }

}
