/*
 * Streams the games of one configured day and phase, each wrapped with the user's favorite team
 * ids and a one-time scroll flag. Store results are filtered by calendar day and phase, then
 * refetched while any game is live. combineLatest joins them with the favorite ids, so a change to
 * either source re-emits. firstLoad is shared across emissions and lets only the first combined
 * list be flagged for scrolling.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.ext.isLive
import com.jalnenix.fiba.ext.toCalendarDay
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract
import com.jalnenix.fiba.storage.settings.UserSettings
import io.swagger.client.model.Bootstrap
import io.swagger.client.model.Game
import rx.Observable
import timber.log.Timber
import java.util.concurrent.TimeUnit

class DayScheduleLoadingInteractor(
    private val gamesStore: Store<List<Game>, String>,
    private val lang: String,
    private val configuration: DayScheduleConfiguration,
    private val bootstrap: Bootstrap,
    private val userSettings: UserSettings,
    private val lifecycleManager: LifecycleManager
) : EventListScreenContract.GameLoadingInteractor {

    private var firstLoad = true

    override fun observeGames(): Observable<List<GameWithFavorableTeams>> {
        // takeUntil still emits the list in which no game is live, then completes. So an empty
        // day, or one with nothing live, is never refetched.
        return Observable.combineLatest(
            gamesStore.fetch(lang)
                .map { games ->
                    games.filter { game ->
                        game.date.toCalendarDay() == configuration.calendarDay
                    }.filter { game ->
                        game.phase.toString() == configuration.phaseName || configuration.phaseName == "full-schedule"
                    }
                }
                // Refetch after the live update interval until no game of the day is live
                .repeatWhen {
                    val duration = bootstrap.liveUpdateInterval
                    it.delay(duration.toLong(), TimeUnit.SECONDS).switchMap {
                        // Errors are logged and replaced by one emission, so the repeat still
                        // fires.
                        gamesStore.fetch(lang)
                            .doOnError { Timber.e(it) }
                            .onErrorResumeNext { Observable.just(null) }
                    }
                }
                .takeUntil { games -> games.none { game -> game.isLive() } },
            userSettings.observe(UserSettings::favoriteTeamIds)
        ) { games: List<Game>, favoriteTeamIds ->
            games
                .mapIndexed { index, game ->
                    val shouldScroll = (configuration.gameId == game.id && firstLoad) || (configuration.scrollToLive ?: false && game.isLive() && firstLoad)
                    // Example: if gameId matches the third game, only that game is flagged in the
                    // first list, and later refreshes or favorite changes flag nothing. A null
                    // scrollToLive counts as false.
                    GameWithFavorableTeams.create(game, favoriteTeamIds, index.toLong(), shouldScroll)
                }
                .also { firstLoad = false }
        }.compose(lifecycleManager.subscribeWhileStarted())
    }
}
