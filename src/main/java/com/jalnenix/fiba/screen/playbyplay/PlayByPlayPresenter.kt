/*
 * Turns the play feed into the list the view shows: a quarter selector row, the plays of the
 * chosen quarter and an ad. The list is rebuilt whenever the plays, the selected quarter or the
 * loaded ads change. When a rebuilt list grows, its new items are revealed in timed steps across
 * the bootstrap's live update interval. lastPlays, guarded by a lock on quarterSubject, links that
 * pacing to onQuarterSelected.
 */
package com.jalnenix.fiba.screen.playbyplay

import android.content.res.Resources

import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.google.android.gms.ads.formats.NativeAd
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.ext.getFullName
import com.jalnenix.fiba.ext.insertAdOnLastPosition
import com.jalnenix.fiba.screen.brackets.SelectableLabel

import io.swagger.client.model.Bootstrap
import io.swagger.client.model.Play
import io.swagger.client.model.PlayPeriod

import java.util.concurrent.TimeUnit

import kotlin.math.min

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func3
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

import timber.log.Timber

class PlayByPlayPresenter(
    private val loadingInteractor: PlayByPlayContract.LoadingInteractor,
    configuration: PlayByPlayConfiguration,
    private val bootstrap: Bootstrap,
    private val resources: Resources,
    private val admobLoader: AdmobLoader
) : ConfigurablePresenter<PlayByPlayContract.View, PlayByPlayConfiguration>(configuration), PlayByPlayContract.Presenter {

    /**
     * Becomes true after the first non-empty list reaches the view; from then on empty feeds,
     * no-data and errors no longer change what is shown.
     */
    private var contentShown = false

    /**
     * Carries quarter picks into the pipeline and also serves as the lock for lastPlays; as a
     * PublishSubject it only delivers picks made after attachView subscribes.
     */
    private val quarterSubject = PublishSubject.create<String>()

    private var lastPlays: List<Any> = listOf()

    override fun attachView(view: PlayByPlayContract.View) {
        super.attachView(view)

        this.view?.onLoading()

        // Before content appears, an empty feed passes through so the view can report no data;
        // afterwards empty updates are dropped and the current list stays.
        val observePlaysObservable = loadingInteractor.observePlayFeed()
            .filter { !contentShown || it.isNotEmpty() }

        // combineLatest emits nothing until the feed, the quarter stream (seeded with the saved
        // quarter) and the ad loader have each emitted once.
        addSubscription(
            Observable.combineLatest(
                observePlaysObservable,
                quarterSubject.asObservable().startWith(configuration.selectedQuarter),
                admobLoader.loadAd(1),
                Func3<List<Play>, String?, List<NativeAd>, List<Any>> { plays, selectedQuarter, ads ->
                    val allQuarterTitle = resources.getString(R.string.game_play_filter_all)
                    if (plays.isEmpty()) {
                        return@Func3 plays
                    }
                    val result = mutableListOf<Any>()

                    // Quarters sort before every other period type, and periods of one type sort
                    // by index; this order shapes only the selector labels, while play rows keep
                    // the feed's order.
                    val sortedPlays = plays.sortedWith(Comparator { play, play1 ->
                        val playPeriod = play.period!!
                        val playPeriod1 = play1.period!!
                        if (playPeriod.type === playPeriod1.type) {
                            playPeriod.index.compareTo(playPeriod1.index)
                        } else if (playPeriod.type === PlayPeriod.TypeEnum.QUARTER) {
                            -1
                        } else {
                            1
                        }
                    })

                    val quarters = mutableListOf<SelectableLabel>()
                    val quartersNames = sortedPlays.map { it.period!!.getFullName(resources) }.toSet()
                    for (quarter in quartersNames) {
                        quarters.add(SelectableLabel(quarter, quarter == selectedQuarter))
                    }
                    quarters.add(0, SelectableLabel(allQuarterTitle, selectedQuarter == null || selectedQuarter == allQuarterTitle))
                    result.add(IdentifiableItem(quarters, -1L))

                    val filteredPlays = plays.filter {
                        it.period!!.getFullName(resources) == selectedQuarter || selectedQuarter == null || selectedQuarter == allQuarterTitle
                    }
                    for (play in filteredPlays) {
                        result.add(IdentifiableItem(play, play.id))
                    }

                    return@Func3 result.insertAdOnLastPosition(ads) as List<Any>
                })
                .switchMap {
                    // New plays are revealed one by one, spread over the live update interval
                    synchronized(this@PlayByPlayPresenter.quarterSubject, {
                        // A first list, a list after a quarter switch cleared lastPlays, a list
                        // that did not grow, or one with under two items is shown whole and at
                        // once.
                        if (lastPlays.isEmpty() || lastPlays.size >= it.size || it.size < 2) {
                            lastPlays = it
                            return@synchronized Observable.just(it)
                        }

                        // One item is revealed per tick, with the tick count capped at the
                        // interval in seconds. For example, with 5 shown, 8 new and an interval of
                        // 10, three ticks 3333 ms apart give 6, 7, then 8 items: the first row
                        // plus the trailing ones. With 5 shown and 30 new, the first tick jumps to
                        // 21.
                        val iterations = min(it.size - lastPlays.size, bootstrap.liveUpdateInterval)
                        val startIndex = it.size - iterations

                        return@synchronized Observable.interval(TimeUnit.SECONDS.toMillis(bootstrap.liveUpdateInterval.toLong()) / iterations,
                                TimeUnit.MILLISECONDS)
                                .take(iterations)
                                .map { index ->
                                    listOf(it.first()) + it.takeLast(startIndex + index.toInt())
                                }
                                .doOnNext {
                                    synchronized(this@PlayByPlayPresenter.quarterSubject, {
                                        lastPlays = it
                                    })
                                }
                    })
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isEmpty()) {
                        if (!contentShown) {
                            this@PlayByPlayPresenter.view?.onNoData()
                        }
                    } else {
                        this@PlayByPlayPresenter.view?.showData(it)
                        this@PlayByPlayPresenter.view?.onLoaded()
                        contentShown = true
                    }
                }, {
                    // Errors are always logged but replace the screen only while nothing has been
                    // shown.
                    if (!contentShown) {
                        this@PlayByPlayPresenter.view?.onError()
                    }
                    Timber.i(it)
                })
        )
    }

    override fun getConfiguration(): PlayByPlayConfiguration {
        return super.getConfiguration() as PlayByPlayConfiguration
    }

    override fun onQuarterSelected(quarter: String) {
        // The configuration is updated first so that the value pushed below is the new quarter.
        // lastPlays is cleared before the push so that the rebuilt list skips pacing. A later
        // attachView also starts from this quarter.
        updateConfiguration(configuration.copy(selectedQuarter = quarter))
        synchronized(quarterSubject, {
            lastPlays = listOf()
        })
        quarterSubject.onNext(configuration.selectedQuarter)
    }
}
