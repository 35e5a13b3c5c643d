/*
 * Serves standings from a Store keyed by language as one shared stream that keeps refetching while
 * any match is live. replay(1) with refCount lets the standings, groups and brackets observers
 * share a single upstream and get the latest value when they subscribe; the upstream starts with
 * the first subscriber and is dropped when the last one unsubscribes. An error from the first
 * fetch is not caught here and reaches subscribers.
 */
package com.jalnenix.fiba.screen.standings

import com.nytimes.android.external.store.base.impl.Store
import io.swagger.client.model.Bootstrap
import io.swagger.client.model.RoundBrackets
import io.swagger.client.model.RoundGroupStandings
import io.swagger.client.model.Standings
import rx.Observable
import rx.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class StoreStandingsLoadingInteractor(private val standingsStore: Store<Standings, String>,
                                      private val lang: String,
                                      private val bootstrap: Bootstrap) : StandingsContract.StandingsDataLoadingInteractor {

    private val standingsObservable: Observable<Standings>

    init {
        // Refetch after the live update interval until no match is live
        standingsObservable = standingsStore.fetch(lang)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .repeatWhen { it.delay(bootstrap.liveUpdateInterval.toLong(), TimeUnit.SECONDS).switchMap {
                // A failed refetch is logged and turned into a null item, which still signals
                // repeatWhen to resubscribe, so polling goes on.
                standingsStore.fetch(lang).doOnError { Timber.e(it) }.onErrorResumeNext { Observable.just(null) }
            } }
            .takeUntil { !it.isAnyMatchLive }
            .replay(1)
            .refCount()
    }

    override val standings
        get() = standingsObservable

    override fun observeGroups(): Observable<List<RoundGroupStandings>> =
        standingsObservable.map { it.groupStandings }

    override fun observeBrackets(): Observable<List<RoundBrackets>> =
        standingsObservable.map { it.brackets }
}
