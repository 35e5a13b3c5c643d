/*
 * Presents the players screen: it combines the loaded players with a name filter typed by the
 * user, inserts section headers, and pushes the resulting list or a no-data or error state to the
 * view. attachView starts two subscriptions, one for the list and one that reports failed updates
 * to the favourite player ids. Favourite toggles write those ids to user settings, and the loader
 * then emits a re-sorted list. The favInProgress flag is shared between the click handler and both
 * subscriptions, so only one toggle is handled at a time.
 */
package com.jalnenix.fiba.screen.players

import android.content.res.Resources

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.fiba.R
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileConfiguration
import com.jalnenix.fiba.storage.BasePropertyDelegate
import com.jalnenix.fiba.storage.settings.UserSettings

import io.swagger.client.model.TeamPlayer

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.BehaviorSubject
import rx.schedulers.Schedulers

import timber.log.Timber

class PlayersScreenPresenter(
    backNavigationListener: BackNavigationListener,
    bottomNavigationPresenter: BottomNavigationPresenter,
    private val analyticsTracker: FibaAnalyticsTracker,
    private val playersLoader: PlayersScreenContract.PlayersLoadingInteractor,
    private val userSettings: UserSettings,
    private val resources: Resources,
    private val navigationManager: UriNavigationManager,
    upNavigationListener: UpNavigationListener
) : BasePresenter<PlayersScreenContract.View>(),
    BottomNavigationContract.Presenter by bottomNavigationPresenter,
    BackNavigationListener by backNavigationListener,
    UpNavigationListener by upNavigationListener,
    PlayersScreenContract.Presenter {

    init {
        // Marks the players tab as selected in the shared bottom navigation while this screen is
        // shown.
        bottomNavigationPresenter.selectedItemId = R.id.bottom_navigation_players
    }

    /**
     * Set when a favourite toggle starts. Cleared when the loader emits a new list or when the
     * settings update fails, so clicks in between are ignored.
     */
    private var favInProgress = false

    override fun attachView(view: PlayersScreenContract.View) {
        super.attachView(view)

        analyticsTracker.sendScreenView("Players")

        view.onLoading()
        this.view?.onLoading()

        // combineLatest emits only after both sources have emitted. The filter subject starts with
        // "", so the first list appears as soon as the players load, unfiltered.
        Observable.combineLatest(
            playersLoader.load().doOnNext { favInProgress = false },
            filterSubject.asObservable()
        ) { list, text ->
            val noData = list.isEmpty()
            // Holds the previous section name while the fold runs. It is reset on each emission,
            // so every rebuilt list starts with a header.
            var lastSectionName: String? = null

            // noData comes from the unfiltered list, so a filter that matches nobody gives an
            // empty list with onLoaded rather than onNoData.
            Pair(noData, list
                .filter { favorablePlayer ->
                    val player = favorablePlayer.player
                    // Case-insensitive match on the first or last name. An empty filter matches
                    // every player.
                    player.firstName.contains(text, true) || player.lastName.contains(text, true)
                }
                .fold(ArrayList<Any>()) { accumulator, favorablePlayer ->
                    // a section header is inserted whenever the section name changes
                    val sectionName = favorablePlayer.getSectionName(resources)

                    // Relies on the loader keeping players of one section next to each other.
                    // Sections A, A, B give [header A, p1, p2, header B, p3].
                    if (lastSectionName == null || lastSectionName != sectionName) {
                        accumulator.add(PlayersSection(sectionName))
                        lastSectionName = sectionName
                    }
                    accumulator.add(favorablePlayer)

                    accumulator
                }
            )}
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (noData, players) ->
                this.view?.apply {
                    if (noData) {
                        showPlayersData(emptyList())
                        onNoData()
                    } else {
                        showPlayersData(players)
                        onLoaded()
                    }
                }
            }, {
                // After an error the stream ends, so the list no longer updates until the view is
                // attached again.
                Timber.e(it)
                this.view?.onError()
            })
            .also(::addSubscription)

        // Only failed updates of the favourite ids pass the filter. They show the message carried
        // by the failure and release the toggle guard.
        userSettings.observePropertyUpdateStatus(UserSettings::favoritePlayerIds)
            .subscribeOn(Schedulers.io())
            .filter { it is BasePropertyDelegate.PropertyUpdateStatus.Failed }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ propertyUpdateStatus ->
                this.view?.showFavPlayersLimitMessage((propertyUpdateStatus as BasePropertyDelegate.PropertyUpdateStatus.Failed).errorMessage)
                favInProgress = false
            }, {
                Timber.e(it)
            }).also(::addSubscription)
    }

    /**
     * Keeps the latest filter text and replays it to each new subscriber.
     */
    private val filterSubject = BehaviorSubject<String>("")
    override fun onRequest(request: String) {
        filterSubject.onNext(request)
    }

    override fun onFavoriteClicked(favorablePlayer: FavorablePlayer) {
        // While a toggle is pending, further favourite clicks are dropped.
        if (!favInProgress) {
            favInProgress = true
            if (favorablePlayer.favorite) {
                // Ids are stored as strings. Removing a favourite or adding one changes the
                // settings, which the loader observes.
                userSettings.favoritePlayerIds -= favorablePlayer.player.id.toString()
            } else {
                userSettings.favoritePlayerIds += favorablePlayer.player.id.toString()
            }
        }
    }

    override fun onPlayerClicked(player: TeamPlayer) {
        navigationManager.navigate(PlayerProfileConfiguration(player.id.toString()))
    }
}
