/*
 * Loads one game's profile from a Store keyed by the configured match id and fans it out to the
 * game-centre tabs through the interactor interfaces it implements. One profile stream is shared:
 * the first value comes from gameStore.get, and after that completes, each request seen on
 * retryManager.observeRequests triggers a network fetch. While a profile reports a live game, a
 * timer asks retryManager for an update every bootstrap.liveUpdateInterval seconds, so live games
 * refresh through the same request path. Failures are logged and become a null profile, which each
 * tab method maps to an empty list or null.
 */
package com.jalnenix.fiba.screen.gamecentre

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager
import com.jalnenix.fiba.ext.filterSocialPosts
import com.jalnenix.fiba.ext.getAwayTeam
import com.jalnenix.fiba.ext.getHomeTeam
import com.jalnenix.fiba.ext.isLive
import com.jalnenix.fiba.screen.boxscore.BoxScoreContract
import com.jalnenix.fiba.screen.gameinfo.GameInfo
import com.jalnenix.fiba.screen.gameinfo.GameInfoContract
import com.jalnenix.fiba.screen.gamestats.GameStatsContract
import com.jalnenix.fiba.screen.medialist.MediaListContract
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayContract
import com.jalnenix.fiba.screen.social.base.SocialContract
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.storage.StoragePropertyDelegate
import com.jalnenix.fiba.storage.settings.UserSettings
import io.swagger.client.model.Bootstrap
import io.swagger.client.model.GameProfile
import io.swagger.client.model.MediaItem
import io.swagger.client.model.Play
import io.swagger.client.model.SocialPost
import io.swagger.client.model.TeamBoxScores
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions
import timber.log.Timber
import java.util.concurrent.TimeUnit

class GameCenterLoadingInteractor(
    val gameStore: Store<GameProfile, String>,
    val configuration: GameCenterConfiguration,
    private val bootstrap: Bootstrap,
    private val userSettings: UserSettings,
    private val retryManager: GameCentreContract.RetryManager,
    private val lifecycleManager: LifecycleManager
) : BoxScoreContract.DataLoadingInteractor,
    GameInfoContract.GameInfoLoadingInteractor,
    GameStatsContract.GameStatsInteractor,
    MediaListContract.MediaListInteractor,
    PlayByPlayContract.LoadingInteractor,
    SocialContract.SocialInteractor {

    /**
     * Holds the live polling timer. Starting unsubscribed makes the first unsubscribe in doOnNext
     * harmless, and replacing the timer on each profile keeps at most one running.
     */
    private var liveSubscription: Subscription = Subscriptions.unsubscribed()

    /**
     * replay().refCount() shares one upstream among all tab subscribers, replays earlier profiles
     * to late subscribers and disconnects when the last one leaves.
     */
    private val profileObservable = gameStore.get(configuration.matchId)
        .subscribeOn(Schedulers.io())
        .doOnNext { profile ->
            liveSubscription.unsubscribe()
            // While the game is live, periodically request a fresh profile
            if (profile.meta.isLive()) {
                // The first tick waits one interval, and repeatWhen schedules each later tick one
                // interval after the previous one. With a 30-second setting, requests go out at
                // 30, 60, 90 seconds and so on.
                liveSubscription = Observable.just(null)
                    .delay(bootstrap.liveUpdateInterval.toLong(), TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.computation())
                    .repeatWhen { it.delay(bootstrap.liveUpdateInterval.toLong(), TimeUnit.SECONDS) }
                    .takeUntil { !profile.meta.isLive() }
                    .compose(lifecycleManager.subscribeWhileStarted())
                    .subscribe({ retryManager.requestUpdate() }, { Timber.e(it) })
            }
        }
        .doOnError { Timber.e(it) }
        .onErrorResumeNext { Observable.just(null) }
        // Re-fetch from the network each time an update is requested
        .repeatWhen {
            // This runs when the previous pass completes, so requests are handled only after the
            // initial get or its error fallback has completed.
            it.switchMap {
                retryManager.observeRequests()
                    .switchMap {
                        // switchMap means a newer request cancels a fetch that is still in flight.
                        gameStore.fetch(configuration.matchId)
                            .subscribeOn(Schedulers.io())
                            .doOnError {
                                Timber.e(it)
                                // Drops the stored entry for this match before the failure is
                                // turned into a null profile.
                                gameStore.clear(configuration.matchId)
                            }
                            .onErrorResumeNext { Observable.just(null) }
                    }
            }
        }
        .onBackpressureDrop()
        .replay().refCount()

    /**
     * The shared profile, null after a failed load.
     */
    fun observeGameProfile(): Observable<GameProfile?> = profileObservable

    /**
     * The profile paired with its fixture, whose teams are marked against the favourite team ids;
     * null after a failed load.
     */
    fun observeGame(): Observable<Pair<GameProfile, GameWithFavorableTeams>?> = Observable.combineLatest(
        profileObservable,
        (userSettings as StoragePropertyDelegate).observe(favoriteTeamIdsProperty),
        GameWithTeamsCombiner())

    /**
     * A null profile or a missing section becomes an empty list, so tabs see empty content instead
     * of an error.
     */
    override fun observePlayFeed(): Observable<List<Play>> = profileObservable.map { it?.playByPlay ?: emptyList() }

    /**
     * Emits GameInfo only when both meta and info are present, otherwise null.
     */
    override fun observeGameInfo(): Observable<GameInfo?> = profileObservable.switchMap { profile ->
        profile?.meta?.let { meta ->
            profile.info?.let { info ->
                Observable.just(GameInfo(meta, info))
            }
        } ?: Observable.just(null)
    }

    override fun observeMediaFeed(offset: Int, limit: Int): Observable<List<MediaItem>> = profileObservable.map { it?.media ?: emptyList() }

    override fun loadBoxScores(): Observable<List<TeamBoxScores>> = profileObservable.map { it?.boxScores ?: emptyList() }

    override fun observeSocialFeed(offset: Int): Observable<List<SocialPost>> = profileObservable.map { it?.social ?: ArrayList() }.filterSocialPosts()

    /**
     * Builds stats only when the home team, the away team and the stats all exist; if any of them
     * is missing, the whole item is null.
     */
    override fun observeGameStatsFeed(): Observable<GameStatsContract.GameStats?> = profileObservable.map { profile ->
        val homeTeam = profile?.meta?.getHomeTeam()
        val awayTeam = profile?.meta?.getAwayTeam()
        val stats = profile?.stats
        if (homeTeam != null && awayTeam != null && stats != null) {
            GameStatsContract.GameStats(homeTeam, awayTeam, stats.scores, stats.homeStats, stats.awayStats)
        } else {
            null
        }
    }

}
