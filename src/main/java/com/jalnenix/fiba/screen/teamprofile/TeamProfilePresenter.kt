/*
 * Loads one team's profile from a Store, renders the header and the tabs the data supports, and
 * keeps the favorite star in step with user settings. attachView starts three subscriptions: the
 * profile fetch (run on the io scheduler and observed on the main thread), the stream of
 * favoriteTeamIds values, and the stream of failed updates to that property. The fields
 * addedToFavorites and favInProgress are shared between those callbacks and onFavoriteClicked. A
 * click sets favInProgress and toggles the id in settings, and the next emitted favorites list or
 * a failure clears it. onFilterSelected records the filter and reports analytics only once the
 * team name is known.
 */
package com.jalnenix.fiba.screen.teamprofile

import android.content.res.Resources
import com.fiba.bcl.R
import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFilter
import com.jalnenix.fiba.storage.BasePropertyDelegate
import com.jalnenix.fiba.storage.settings.UserSettings
import io.swagger.client.model.TeamProfile
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class TeamProfilePresenter(private val id: Long,
                           configuration: TeamProfileContract.Configuration,
                           private val teamProfileStore: Store<TeamProfile, Long>,
                           private val userSettings: UserSettings,
                           private val resources: Resources,
                           upListener: UpNavigationListener,
                           private val analyticsTracker: FibaAnalyticsTracker,
                           private val bottomNavigationPresenter: BottomNavigationPresenter)
    : ConfigurablePresenter<TeamProfileContract.View, TeamProfileContract.Configuration>(configuration),
        TeamProfileContract.Presenter,
        BottomNavigationContract.Presenter by bottomNavigationPresenter,
        UpNavigationListener by upListener {

    /**
     * Mirrors whether id was in the last emitted favoriteTeamIds. It stays false until the first
     * emission arrives.
     */
    private var addedToFavorites: Boolean = false
    /**
     * Set by onFavoriteClicked and cleared by the favorites stream or by a failed update. While it
     * is true, further clicks are ignored.
     */
    private var favInProgress: Boolean = false

    init {
        // no bottom navigation item is selected on this screen
        bottomNavigationPresenter.selectedItemId = -1
    }

    /**
     * This downcast requires the configuration to be a TeamProfileConfiguration; any other type
     * throws ClassCastException.
     */
    override fun getConfiguration() = super.getConfiguration() as TeamProfileConfiguration

    override fun attachView(view: TeamProfileContract.View) {
        super.attachView(view)
        view.onLoading()
        addSubscription(teamProfileStore.fetch(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The team name is stored before anything else, so that the onFilterSelected
                    // call below can include it in the analytics title.
                    updateConfiguration(configuration.copy(teamName = it.name))
                    getView()?.let { screen ->
                        val name = it.name
                        val logoUrl = it.logo
                        val groupRank = it.groupRank?.rank
                        val groupName = it.groupRank?.groupName
                        // Without a group name there is no rank title, and the header receives
                        // null for it.
                        val groupRankTitle = if (groupName != null) {
                            resources.getString(R.string.team_group_rank_format, groupName)
                        } else {
                            null
                        }

                        val wlTitle = resources.getString(R.string.team_w_l_format, it.numberOfWins.toString(),
                                it.numberOfLosses.toString())
                        screen.renderHeader(TeamProfileHeaderModel(name, logoUrl, groupRank, groupRankTitle, wlTitle))
                    }

                    // ROSTER is always listed, and each other tab appears only when its section is
                    // non-null. For example, schedule and media present with stats null gives
                    // [ROSTER, SCHEDULE, MEDIA].
                    val filters = listOf(TeamFilter.ROSTER,
                            it.schedule?.run { TeamFilter.SCHEDULE },
                            it.stats?.run { TeamFilter.STATS },
                            it.media?.run { TeamFilter.MEDIA })
                            .filterNotNull()
                            .ifEmpty { null }

                    if (filters != null) {
                        getView()?.showFilters(filters)
                        // The saved filter is selected and then passed to onFilterSelected, so the
                        // analytics event fires even when the page itself does not change.
                        getView()?.selectTab(configuration.selectedFilter)
                        getView()?.onLoaded()
                        onFilterSelected(configuration.selectedFilter)
                    } else {
                        getView()?.onNoData()
                    }

                }, {
                    Timber.e(it, "Can't load a profile")
                    getView()?.onError()
                }))

        addSubscription(userSettings.observe(UserSettings::favoriteTeamIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    favInProgress = false
                    // Favorite ids are stored as strings, so the Long id is compared in its
                    // toString form.
                    addedToFavorites = it.contains(id.toString())
                    getView()?.renderFavStatus(addedToFavorites)
                }, {
                    Timber.e(it)
                }))

        addSubscription(userSettings.observePropertyUpdateStatus(UserSettings::favoriteTeamIds)
                .filter { it is BasePropertyDelegate.PropertyUpdateStatus.Failed }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The cast holds because the filter above passes only Failed statuses. The
                    // in-progress flag is cleared so the user can try again.
                    getView()?.showFavTeamsLimitMessage((it as BasePropertyDelegate.PropertyUpdateStatus.Failed).errorMessage)
                    favInProgress = false
                }, {
                    Timber.e(it)
                }))
    }

    override fun onFavoriteClicked() {
        if (favInProgress) {
            return
        }
        favInProgress = true
        if (addedToFavorites) {
            // Only the settings are changed here. addedToFavorites is updated later, when the new
            // list comes back through the observe subscription.
            userSettings.favoriteTeamIds -= id.toString()
        } else {
            userSettings.favoriteTeamIds += id.toString()
        }
    }

    fun onFilterSelected(filter: TeamFilter) {
        updateConfiguration(configuration.withSelectedFilter(filter))
        configuration.teamName?.let {
            // For example, team name "Lions" and a postfix of "Roster" give "Team Lions - Roster".
            // While teamName is still null, nothing is sent.
            val title = String.format("Team %s - %s", it, filter.analyticsPostfix)
            analyticsTracker.sendScreenView(title)
        }
    }
}
