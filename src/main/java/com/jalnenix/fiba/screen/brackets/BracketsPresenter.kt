/*
 * Builds the brackets screen's item list by combining four sources: the round brackets, the
 * selected phase, the user's favourite team ids and an ad source. A new emission from any one of
 * them rebuilds the whole list. The list is a phase selector, then the rows of one round, then
 * whatever insertAdOnLastPosition adds, and it reaches the attached view on the main thread. The
 * view reports phase taps through onPhaseSelected, which feeds that combination, and game taps
 * through onGameClicked, which navigates to the game centre.
 */
package com.jalnenix.fiba.screen.brackets

import android.content.res.Resources

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.ext.getLabel
import com.jalnenix.fiba.ext.insertAdOnLastPosition
import com.jalnenix.fiba.ext.isFinished
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.gamecentre.GameCenterConfiguration
import com.jalnenix.fiba.storage.StoragePropertyDelegate
import com.jalnenix.fiba.storage.settings.UserSettings

import io.swagger.client.model.Game
import io.swagger.client.model.GroupBracketsHomeAway
import io.swagger.client.model.GroupBracketsSingleGame
import io.swagger.client.model.LiveGame
import io.swagger.client.model.PostGame
import io.swagger.client.model.PreGame
import io.swagger.client.model.RoundBrackets

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

import timber.log.Timber

class BracketsPresenter(private val loadingInteractor: BracketsContract.BracketsLoadingInteractor,
                        private val navigationManager: UriNavigationManager,
                        private val userSettings: UserSettings,
                        private val res: Resources,
                        private val admobLoader: AdmobLoader
) : BasePresenter<BracketsContract.View>(), BracketsContract.Presenter {

    /**
     * As a PublishSubject it delivers only to current subscribers, so a phase sent before
     * attachView subscribes is lost.
     */
    private val phaseSubject = PublishSubject.create<String>()

    /**
     * userSettings is cast to StoragePropertyDelegate, so attachView throws unless the injected
     * settings implement it. An error from any source is only logged, and the combined stream then
     * terminates.
     */
    override fun attachView(view: BracketsContract.View) {
        super.attachView(view)
        // combineLatest emits nothing until every source has emitted once. The empty-string start
        // value lets the phase source count from the beginning.
        addSubscription(
                Observable.combineLatest(
                        loadingInteractor.observeBrackets(),
                        phaseSubject.asObservable().startWith(""),
                        (userSettings as StoragePropertyDelegate).observe(UserSettings::favoriteTeamIds),
                        admobLoader.loadAd(1)
                ) { data: List<RoundBrackets>, phase: String, favoriteTeamIds: Set<String>, ads ->
                    var currentPhase: String? = phase.takeIf { it.isNotEmpty() }
                    // An empty phase string means the user has chosen nothing, so a default round
                    // is picked.
                    if (currentPhase == null) {
                        // First round that still has unfinished games
                        currentPhase = data.firstOrNull { phase ->
                            phase.groups.any {
                                // Groups of any other type count as finished, so they never make
                                // their round the default.
                                when (it) {
                                    is GroupBracketsSingleGame -> !it.game.isFinished()
                                    is GroupBracketsHomeAway -> !it.games.all { it.meta.isFinished() }
                                    else -> false
                                }
                            }
                        }?.name
                    }
                    // This applies when every round is finished; with empty data the phase stays
                    // null.
                    if (currentPhase == null) {
                        currentPhase = data.lastOrNull()?.name
                    }
                    mutableListOf<Any>().apply {
                        // The selector row appears only when there are two or more rounds and uses
                        // id -1. A label is marked selected when its name equals the current
                        // phase.
                        if (data.size > 1) {
                            add(IdentifiableItem(data.map { SelectableLabel(it.name, it.name == currentPhase) }, -1L))
                        }
                        if (data.isNotEmpty()) {
                            // A chosen name that matches no round gives -1, so no game rows are
                            // added and no label is selected.
                            val dataIndex = data.indexOfFirst { it.name == currentPhase }
                            var globalId = -1000L
                            dataIndex.takeIf { it != -1 }?.let {
                                // Ids start at -1000 times the round index plus one and count down
                                // by one per row. For example, round 1 yields -2000, -2001, -2002,
                                // and so on.
                                globalId = -1000L * (it + 1)
                                data[it].groups
                            }?.forEach { groups ->
                                when (groups) {
                                    is GroupBracketsSingleGame -> {
                                        // A single-game group becomes one row built by
                                        // GameWithFavorableTeams.create and uses one id.
                                        GameWithFavorableTeams.create(groups.game, favoriteTeamIds, globalId, false).apply { add(this) }
                                        globalId--
                                    }
                                    is GroupBracketsHomeAway -> {
                                        // Each home-and-away leg becomes its own row, followed by
                                        // its qualified row. For round index 0 holding one single
                                        // game, then a pair with a qualified entry: ids are -1000,
                                        // -1001, -1002, then -1003 for the qualified row.
                                        addAll(
                                                groups.games.map {
                                                    // Only live and finished legs carry aggregate
                                                    // scores. Pre-game legs read team ids through
                                                    // null-safe calls, and unknown game types get no
                                                    // favourites and no scores.
                                                    when (val meta = it.meta) {
                                                        is PreGame -> GameWithFavorableTeams(
                                                                game = it.meta,
                                                                homeTeamFav = favoriteTeamIds.contains(meta.home.team?.id.toString()),
                                                                awayTeamFav = favoriteTeamIds.contains(meta.away.team?.id.toString()),
                                                                homeAggrScore = null,
                                                                awayAggrScore = null,
                                                                id = globalId,
                                                                focused = false
                                                        )
                                                        is LiveGame -> GameWithFavorableTeams(
                                                                game = meta,
                                                                homeAggrScore = meta.home.aggregatedScore,
                                                                awayAggrScore = meta.away.aggregatedScore,
                                                                homeTeamFav = favoriteTeamIds.contains(meta.home.team.id.toString()),
                                                                awayTeamFav = favoriteTeamIds.contains(meta.away.team.id.toString()),
                                                                id = globalId,
                                                                focused = false
                                                        )
                                                        is PostGame -> GameWithFavorableTeams(
                                                                game = meta,
                                                                homeAggrScore = meta.home.aggregatedScore,
                                                                awayAggrScore = meta.away.aggregatedScore,
                                                                homeTeamFav = favoriteTeamIds.contains(meta.home.team.id.toString()),
                                                                awayTeamFav = favoriteTeamIds.contains(meta.away.team.id.toString()),
                                                                id = globalId,
                                                                focused = false
                                                        )
                                                        else -> GameWithFavorableTeams(it.meta, false, false, null, null, id = globalId, focused = false)
                                                    }.also { globalId-- }
                                                }
                                        )
                                        // The qualified row is added only when present and takes
                                        // the next id after the pair's legs.
                                        groups.qualified?.let {
                                            add(IdentifiableItem(it, globalId))
                                            globalId--
                                        }
                                    }
                                }
                            }
                        }
                    }.insertAdOnLastPosition(ads)
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ data -> this.view?.showData(data as List<Any>) }, { Timber.e(it) })
        )
    }

    /**
     * Rebuilds the list with the named round. The name must equal a round's name exactly, or no
     * rows are shown.
     */
    override fun onPhaseSelected(phase: String) {
        phaseSubject.onNext(phase)
    }

    /**
     * Opens the game centre for the tapped game, passing its id and a label taken from its phase
     * through the app's resources.
     */
    override fun onGameClicked(game: Game) {
        navigationManager.navigate(GameCenterConfiguration(game.id, game.phase.getLabel(res)))
    }
}
