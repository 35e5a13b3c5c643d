/*
 * Combines a stream of games with at most one ad into a single list for the view, and keeps the
 * screen awake while any game is live. attachView drives this: both streams must emit before
 * anything is shown, and each later emission from either one rebuilds the list.
 */
package com.jalnenix.fiba.screen.eventlist.base

import android.content.res.Resources
import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.fiba.activity.ScreenLocker
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.admob.toIdentifiable
import com.jalnenix.fiba.ext.getLabel
import com.jalnenix.fiba.ext.isLive
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.gamecentre.GameCenterConfiguration
import io.swagger.client.model.Game
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

open class EventListScreenPresenter(private val gameLoader: EventListScreenContract.GameLoadingInteractor,
                               private val navigationManager: UriNavigationManager,
                               private val res: Resources,
                               private val screenLocker: ScreenLocker,
                               private val admobLoader: AdmobLoader,
                               private val adPosition: Int) : BasePresenter<EventListScreenContract.View>(), EventListScreenContract.Presenter {

    override fun attachView(view: EventListScreenContract.View) {
        super.attachView(view)
        // The view stays in its loading state until the first combined emission or an error.
        view.onLoading()

        addSubscription(
                Observable.combineLatest(gameLoader.observeGames(), admobLoader.loadAd(1)) { games, ads ->
                    // The first loaded ad goes at adPosition, or at the end if the list is shorter
                    val data: List<Any> = if (ads.isEmpty()) {
                        games
                    } else {
                        val ad = ads[0].toIdentifiable()
                        // For example, with 3 games and adPosition 5 the ad is appended at index
                        // 3; with 10 games and adPosition 3 it is inserted at index 3, pushing the
                        // later games down.
                        if (games.size <= adPosition) games + ad
                        else games.toMutableList<Any>().apply { add(adPosition, ad) }
                    }
                    // Only the games decide keepScreenOn; the ad never does.
                    ScreenData(data, games.any { it.game.isLive() })
                }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ (data, keepScreenOn) ->
                            this.view?.showGames(data)
                            this.view?.onLoaded()
                            screenLocker.setKeepScreenOn(keepScreenOn)
                        }, {
                            // An error from either stream ends the subscription, so no more
                            // updates arrive after onError.
                            Timber.e(it)
                            this.view?.onError()
                        })
        )
    }

    /**
     * Opens the game centre for this match, using its phase label from resources as the loading
     * title.
     */
    override fun onGameClicked(game: Game) {
        navigationManager.navigate(
                GameCenterConfiguration(matchId = game.id,
                        loadingTitle = game.phase.getLabel(res)))
    }

    private data class ScreenData(val data: List<Any>, val keepScreenOn: Boolean)
}
