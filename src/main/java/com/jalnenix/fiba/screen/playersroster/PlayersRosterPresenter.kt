/*
 * Presenter for the roster screen. When a view attaches, it combines the player feed with a single
 * ad load and puts a legend item at the head of the list. It inserts the ad through
 * insertAdOnLastPosition and sends the result to the view. A player tap opens that player's
 * profile through URI navigation.
 */
package com.jalnenix.fiba.screen.playersroster

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.base.provider.SimpleDelegateItem
import com.jalnenix.fiba.R
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.ext.insertAdOnLastPosition
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileConfiguration
import io.swagger.client.model.Player
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import timber.log.Timber

class PlayersRosterPresenter(
        private val navigationManager: UriNavigationManager,
        private val interactor: PlayersRosterContract.PlayersRosterInteractor,
        private val admobLoader: AdmobLoader
) : BasePresenter<PlayersRosterContract.View>(), PlayersRosterContract.Presenter {
    override fun attachView(view: PlayersRosterContract.View) {
        super.attachView(view)
        // combineLatest emits only after both the feed and the ad load have each emitted, then
        // again on every later emission of either. Results reach the view on the main thread.
        // Errors are logged and shown as the error state, and the subscription then stops.
        addSubscription(Observable
                .combineLatest(
                        interactor.observeFeed(),
                        admobLoader.loadAd(1),
                        { feed, ads ->
                            if (feed == null) {
                                // An empty list here makes the subscriber call onNoData instead of
                                // showList.
                                return@combineLatest listOf<Any>()
                            }
                            // The legend is always first, so a feed with zero players still gives
                            // a non-empty list and shows only the legend plus any ad. Three
                            // players give [legend, p1, p2, p3] before the ad is inserted.
                            return@combineLatest mutableListOf<Any>(SimpleDelegateItem.create(R.id.delegate_players_roster_legend))
                                    .apply {
                                        addAll(feed)
                                    }
                                    .insertAdOnLastPosition(ads) as List<Any>?
                                    ?: listOf<Any>()
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 { feed: List<Any> ->
                    if (feed.isEmpty()) {
                        // onNoData is reached only for a null feed or a null result from ad
                        // insertion.
                        this.view?.onNoData()
                        return@Action1
                    }
                    this.view?.showList(feed)
                }, Action1 { throwable: Throwable? ->
                    Timber.e(throwable)
                    this.view?.onError()
                })
        )
    }

    override fun onPlayerClick(it: Player) {
        // The profile is looked up by the player's id, passed as a string.
        navigationManager.navigate(PlayerProfileConfiguration(it.id.toString()))
    }
}
