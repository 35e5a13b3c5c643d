/*
 * Drives the game centre screen. On attach it shows a loading state, clears the game store for
 * this match, and subscribes to the interactor's game stream. Each emission picks a starting
 * filter on a computation thread, copies the team names into the configuration on the main thread,
 * and then updates the header, tab and keep-screen-on state. Retry manager emissions set
 * updateInProgress and refresh() sets refreshInProgress; together these flags decide whether a
 * result or failure is shown as a full load, an update, or dropped silently. A separate
 * subscription mirrors whether the match is a favourite into the notification icon.
 */
package com.jalnenix.fiba.screen.gamecentre

import android.content.res.Resources
import android.graphics.Bitmap
import com.fiba.bcl.R
import com.jalnenix.common.social.sharing.ShareableMessage
import com.jalnenix.common.social.sharing.SharingProvider
import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.fiba.activity.ScreenLocker
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.ext.isLive
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFilter
import com.jalnenix.fiba.storage.StoragePropertyDelegate
import com.jalnenix.fiba.storage.settings.UserSettings
import io.swagger.client.model.LiveGame
import io.swagger.client.model.PostGame
import io.swagger.client.model.PreGame
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class GameCentrePresenter(backNavigationListener: BackNavigationListener,
                          configuration: GameCenterConfiguration,
                          upListener: UpNavigationListener,
                          private val interactor: GameCenterLoadingInteractor,
                          private val analyticsTracker: FibaAnalyticsTracker,
                          private val sharingProvider: SharingProvider,
                          private val retryManager: GameCentreContract.RetryManager,
                          private val userSettings: UserSettings,
                          val screenLocker: ScreenLocker,
                          private val res: Resources,
                          private val bottomNavigationPresenter:BottomNavigationPresenter)
    : ConfigurablePresenter<GameCentreContract.View, GameCenterConfiguration>(configuration),
        GameCentreContract.Presenter,
        BottomNavigationContract.Presenter by bottomNavigationPresenter,
        BackNavigationListener by backNavigationListener,
        UpNavigationListener by upListener {

    /**
     * Makes tab selection happen only on the first successful emission, so later updates don't
     * override a tab the user picked.
     */
    private var onFirstLoad = true
    /**
     * Set only by the user-driven refresh(); cleared on both success and error.
     */
    private var refreshInProgress = false
    /**
     * Set whenever the retry manager emits; chooses onUpdated over onLoaded and makes update
     * failures silent unless a refresh is also pending.
     */
    private var updateInProgress = false

    init {
        //disable initially
        bottomNavigationPresenter.selectedItemId = -1
    }

    override fun attachView(view: GameCentreContract.View) {
        super.attachView(view)
        configuration.loadingTitle?.let {
            view.setScreenTitle(it)
        }
        this.view?.onLoading()
        interactor.gameStore.clear(interactor.configuration.matchId)

        addSubscription(interactor.observeGame()
                .observeOn(Schedulers.computation())
                .map { data ->
                    data?.let {
                        val (profile, game) = it
                        val selectedFilter = configuration.selectedFilter
                        // A filter already stored in the configuration wins over the type-based
                        // default, so reloads keep the current tab.
                        if (selectedFilter != null) return@map selectedFilter to game
                        return@map when (game.game) {
                            is PreGame -> GameCenterFilter.INFO to game
                            is LiveGame -> GameCenterFilter.STATS to game
                            is PostGame -> {
                                val filterFromProname: GameCenterFilter = GameCenterFilter.VIDEOS
                                // VIDEOS is chosen only when the profile has at least one video; a
                                // null or empty list falls back to STATS.
                                if (profile.videos?.isNotEmpty() == true) {
                                    return@map filterFromProname to game
                                }
                                return@map GameCenterFilter.STATS to game
                            }
                            else -> throw IllegalArgumentException("Unexpected game type" + game.game.gameType)
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { it?.let {
                    val (_, game) = it
                    // The names feed the analytics strings in onFilterSelected and onShareClick.
                    // The PreGame branch uses safe calls, so its names can be null.
                    when (game.game) {
                        is PreGame -> updateConfiguration(configuration.copy(homeTeamName = game.game.home.team?.name, awayTeamName = game.game.away.team?.name))
                        is LiveGame -> updateConfiguration(configuration.copy(homeTeamName = game.game.home.team.name, awayTeamName = game.game.away.team.name))
                        is PostGame -> updateConfiguration(configuration.copy(homeTeamName = game.game.home.team.name, awayTeamName = game.game.away.team.name))
                        else -> throw IllegalArgumentException("Unexpected game type" + game.game.gameType)
                    }
                }
                }
                .subscribe({ data->
                    data?.let {
                        val (filter, game) = it
                        this.view?.let {
                            // For example, a first LiveGame emission with no stored filter selects
                            // STATS and records it through onFilterSelected. The names were
                            // already set in doOnNext, so a screen view is sent.
                            if (onFirstLoad) {
                                onFirstLoad = false
                                it.selectTab(filter)
                                onFilterSelected(filter)
                            }
                            it.showHeader(game)
                            // Recomputed on every emission, so the screen stops staying on once
                            // the game is no longer live.
                            screenLocker.setKeepScreenOn(game.game.isLive())
                            if (updateInProgress) {
                                it.onUpdated()
                                updateInProgress = false
                            } else {
                                it.onLoaded()
                            }
                            // Cleared on any successful emission, whether it came as a load or an
                            // update.
                            refreshInProgress = false
                            return@subscribe
                        }
                    }
                    // Reached when the mapped data is null or no view is attached; both count as
                    // failures.
                    showError()
                }, {
                    showError()
                    Timber.e(it)
                }))

        // refresh() calls requestUpdate on this same manager, so any request, including a refresh,
        // marks the next result as an update.
        addSubscription(retryManager
                .observeRequests()
                .subscribe({ updateInProgress = true }, { Timber.e(it) }))

        // The cast requires the injected UserSettings to also be a StoragePropertyDelegate;
        // otherwise it throws a ClassCastException on attach.
        addSubscription((userSettings as StoragePropertyDelegate).observe(UserSettings::favoriteGames)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.view?.showNotificationIcon(it.contains(configuration.matchId))
                }, {
                    Timber.e(it)
                }))
    }

    fun onFilterSelected(filter: GameCenterFilter) {
        updateConfiguration(configuration.copy(selectedFilter = filter))
        // Before the first game emission the names are null, so no screen view is sent. A PreGame
        // with missing team names also skips it.
        if (configuration.homeTeamName != null && configuration.awayTeamName != null) {
            // With team names Home and Away, this yields "Game Centre - <postfix> Home V Away".
            val screenName = String.format("Game Centre - %s %s V %s",
                    filter.analyticsPostfix, configuration.homeTeamName, configuration.awayTeamName)
            analyticsTracker.sendScreenView(screenName)
        }
    }

    override fun refresh() {
        refreshInProgress = true
        retryManager.requestUpdate()
    }

    override fun onShareClick(image: Bitmap) {
        // If the names were never set, String.format writes them as "null V null".
        analyticsTracker.sendEvent(FibaAnalyticsTracker.Category.GAME, FibaAnalyticsTracker.Action.SHARED,
                String.format("%s V %s", configuration.homeTeamName, configuration.awayTeamName))
        sharingProvider.share(ShareableMessage.Builder()
                .text(res.getString(R.string.sharing_hashtag))
                .image(image)
                .build())
    }

    override fun onNotificationClicked() {
        // Toggles the match by reassigning the whole collection with the id removed or added; the
        // favoriteGames observation in attachView reports these assignments.
        if (userSettings.favoriteGames.contains(configuration.matchId)) {
            userSettings.favoriteGames = userSettings.favoriteGames - configuration.matchId
        } else {
            userSettings.favoriteGames = userSettings.favoriteGames + configuration.matchId
        }
    }

    /**
     * A failed refresh shows onUpdateError and clears both flags. A failed background update is
     * dropped and only clears its flag. Anything else is treated as a failed initial load and
     * shows onError.
     */
    private fun showError() {
        if (refreshInProgress) {
            view?.onUpdateError()
            refreshInProgress = false
            updateInProgress = false
        } else if (updateInProgress) {
            updateInProgress = false
        } else view?.onError()
    }
}
