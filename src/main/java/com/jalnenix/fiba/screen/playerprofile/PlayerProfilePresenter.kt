/*
 * Loads a player profile from a Store and drives the profile view. On attach it fetches the
 * profile off the main thread, works out the filter tabs and a header model, and renders them on
 * the main thread. Two more subscriptions track the stored favourite player ids: one shows the
 * favourite state and the other shows an error message when an update fails. Both clear
 * favInProgress, which onFavoriteClicked sets to block repeated toggles until the stored set
 * answers. Bottom, back and up navigation go to the injected objects.
 */
package com.jalnenix.fiba.screen.playerprofile

import android.content.res.Resources
import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.ext.getAnalyticsName
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFilter
import com.jalnenix.fiba.storage.BasePropertyDelegate
import com.jalnenix.fiba.storage.StoragePropertyDelegate
import com.jalnenix.fiba.storage.settings.UserSettings
import io.swagger.client.model.PlayerProfile
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class PlayerProfilePresenter(backNavigationListener: BackNavigationListener,
                             val id: Long,
                             configuration: PlayerProfileConfiguration,
                             private val playerProfileStore: Store<PlayerProfile, Long>,
                             private val userSettings: UserSettings,
                             upListener: UpNavigationListener,
                             private val analyticsTracker: FibaAnalyticsTracker,
                             private val res: Resources,
                             bottomNavigationPresenter: BottomNavigationPresenter)
    : ConfigurablePresenter<PlayerProfileContract.View, PlayerProfileConfiguration>(configuration),
        PlayerProfileContract.Presenter,
        BottomNavigationContract.Presenter by bottomNavigationPresenter,
        BackNavigationListener by backNavigationListener,
        UpNavigationListener by upListener {

    var player: PlayerProfile? = null
    var addedToFavorites: Boolean = false
    var favInProgress = false

    init {
        bottomNavigationPresenter.selectedItemId = -1
    }

    override fun attachView(view: PlayerProfileContract.View) {
        super.attachView(view)
        // One of onLoaded, onNoData or onError ends this loading state.
        view.onLoading()
        addSubscription(playerProfileStore.fetch(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnNext {
                    // The raw profile is kept for onFilterSelected, which needs it for the
                    // analytics name. It is written here on a worker thread and read later on the
                    // main thread.
                    player = it
                }
                .map {
                    val statFilter = if (it.stats != null) PlayerFilter.STATS else null
                    val mediaFilter = if (it.media != null) PlayerFilter.MEDIA else null
                    // A filter is offered only for a section the profile has. For example, stats
                    // present and media null gives [STATS]. If neither section is present the list
                    // becomes null, which leads to onNoData.
                    val filters = listOf(statFilter, mediaFilter).filterNotNull()
                            .let { if (it.isNotEmpty()) it else null }

                    val filtersList = filters?.let {
                        // A filter saved in the configuration wins. Otherwise STATS is chosen if
                        // offered, else MEDIA; for example, [MEDIA] with nothing saved picks
                        // MEDIA.
                        val selected = configuration.selectedFilter
                                ?: filters.firstOrNull {
                                    it == PlayerFilter.STATS
                                }
                                ?: PlayerFilter.MEDIA
                        selected to filters
                    }
                    val headerModel = PlayerProfileHeaderModel(it.firstName,
                            it.lastName,
                            it.nationalityPicture,
                            it.headShot,
                            it.shirtNumber,
                            it.position,
                            it.height,
                            it.birthDate)
                    // The first value is null when no filters exist, and the subscriber uses that
                    // to pick the no-data branch.
                    filtersList to headerModel
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val (filtersList, header) = it
                    this.view?.renderHeader(header)
                    if (filtersList != null) {
                        val (selected, filters) = filtersList
                        this.view?.showFilters(filters)
                        this.view?.selectTab(selected)
                        // This stores the selection in the configuration and sends the screen
                        // view, now that player has been set.
                        onFilterSelected(selected)
                        this.view?.onLoaded()
                    } else {
                        this.view?.onNoData()
                    }
                }, {
                    Timber.e(it, "Can't load a profile")
                    this.view?.onError()
                }))

        // Favourite ids are stored as strings, so the Long id is compared through toString. Each
        // emitted set updates addedToFavorites and ends any pending toggle.
        addSubscription((userSettings as StoragePropertyDelegate).observe(UserSettings::favoritePlayerIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    addedToFavorites = (it as Set<String>).contains(id.toString())
                    this.view?.renderFavStatus(addedToFavorites)
                    favInProgress = false
                }, { Timber.e(it) }))


        // Only Failed statuses reach the subscriber. Its error message is shown, and the flag is
        // cleared so another click is accepted.
        addSubscription(userSettings.observePropertyUpdateStatus(UserSettings::favoritePlayerIds)
                .filter { it is BasePropertyDelegate.PropertyUpdateStatus.Failed }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.view?.showFavPlayersLimitMessage((it as BasePropertyDelegate.PropertyUpdateStatus.Failed).errorMessage)
                    favInProgress = false
                },
                        {
                            Timber.e(it)
                        }
                        ))

    }

    /**
     * Assigns a new set with this id added or removed rather than changing it in place. The new
     * state comes back through the favourite-ids subscription, so clicks are ignored until that or
     * a failure arrives.
     */
    override fun onFavoriteClicked() {
        if (!favInProgress) {
            favInProgress = true
            if (!addedToFavorites) userSettings.favoritePlayerIds = userSettings.favoritePlayerIds + id.toString()
            else {
                userSettings.favoritePlayerIds = userSettings.favoritePlayerIds - id.toString()
            }
        }
    }

    /**
     * Saves the chosen filter in the configuration. If a profile is loaded and has an analytics
     * name, it sends a screen view such as "Player <name> - <postfix>".
     */
    fun onFilterSelected(playerFilter: PlayerFilter) {
        updateConfiguration(configuration.copy(selectedFilter = playerFilter))
        player?.let {
            it.getAnalyticsName(res)?.let { playerName ->
                analyticsTracker.sendScreenView(String.format(ANALYTICS_SCREEN_NAME_FORMAT,
                        playerName,
                        playerFilter.analyticsPostfix))
            }
        }
    }

    companion object {
        private val ANALYTICS_SCREEN_NAME_FORMAT = "Player %s - %s"
    }
}
