/*
 * Drives the teams screen: filter strings from onRequest pass through a replaying subject, are
 * switched onto the loader stream and rendered on the main thread as a list, an empty state or an
 * error. Favorite taps toggle the team's id in user settings, and a flag blocks further taps until
 * the loader emits again or a settings update fails. Both subscriptions are created in attachView,
 * and bottom, back and up navigation are delegated to the injected objects.
 */
package com.jalnenix.fiba.screen.teams

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.fiba.R
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.teamprofile.TeamProfileConfiguration
import com.jalnenix.fiba.storage.settings.UserSettings

import io.swagger.client.model.Team

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func1
import rx.lang.kotlin.BehaviorSubject

import timber.log.Timber

import com.jalnenix.fiba.storage.BasePropertyDelegate

class TeamsScreenPresenter(
    val teamsLoader: TeamsScreenContract.TeamsLoadInteractor,
    bottomNavigationPresenter: BottomNavigationPresenter,
    private val userSettings: UserSettings,
    private val navigationManager: UriNavigationManager,
    private val analyticsTracker: FibaAnalyticsTracker,
    backNavigationListener: BackNavigationListener,
    upNavigationListener: UpNavigationListener
) : BasePresenter<TeamsScreenContract.View>(),
    BottomNavigationContract.Presenter by bottomNavigationPresenter,
    BackNavigationListener by backNavigationListener,
    UpNavigationListener by upNavigationListener,
    TeamsScreenContract.Presenter {

    init {

        // Marks the teams tab as selected in the shared bottom navigation as soon as the presenter
        // is built.
        bottomNavigationPresenter.selectedItemId = R.id.bottom_navigation_teams
    }

    /**
     * Starts with an empty filter, so attaching triggers a first load, and replays the latest
     * filter to each new subscription.
     */
    private val teamsRequestSubject = BehaviorSubject("")
    /**
     * Blocks overlapping favorite toggles: it is set in onFavoriteClicked and cleared by a loader
     * emission or a failed settings update.
     */
    var favInProgress = false

    override fun attachView(view: TeamsScreenContract.View) {
        super.attachView(view)
        analyticsTracker.sendScreenView("Teams")
        this.view?.onLoading()
        // switchMap drops the previous loader stream whenever a new filter arrives, so only
        // results for the latest request reach the view.
        addSubscription(teamsRequestSubject
            .switchMap(Func1 { _filter ->
                teamsLoader.observe(_filter)
                    .doOnNext(Action1 { favInProgress = false })
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1 { (needToIgnore, data) ->
                if (needToIgnore) {
                    // When the result is flagged to be ignored, the list is cleared and the
                    // no-data state is shown instead.
                    this.view?.showTeams(emptyList())
                    this.view?.onNoData()
                } else {
                    this.view?.showTeams(data)
                    this.view?.onLoaded()
                }
            }, Action1 {
                Timber.e(it, "Can't load teams.")
                this.view?.showTeams(emptyList())
                this.view?.onError()
            }))

        addSubscription(
            userSettings.observePropertyUpdateStatus(UserSettings::favoriteTeamIds)
                .filter { it is BasePropertyDelegate.PropertyUpdateStatus.Failed }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 {
                    // The cast holds because the filter above lets only Failed statuses through.
                    val error = it as BasePropertyDelegate.PropertyUpdateStatus.Failed
                    this.view?.showFavTeamsLimitMessage(
                        error.errorMessage
                    )
                    favInProgress = false
                }, Action1 { Timber.e(it) })
        )
    }

    override fun onRequest(request: String) {
        teamsRequestSubject.onNext(request)
    }

    override fun onFavoriteClicked(team: FavorableTeam) {
        if (!favInProgress) {
            favInProgress = true
            // A team that is already a favorite is removed and any other team is added, with its
            // id stored as a string.
            if (team.favorite) {
                userSettings.favoriteTeamIds -= team.team.id.toString()
            } else {
                userSettings.favoriteTeamIds += team.team.id.toString()
            }
        }
    }

    override fun onTeamClicked(team: Team) {
        navigationManager.navigate(TeamProfileConfiguration(team.id.toString()))
    }
}
