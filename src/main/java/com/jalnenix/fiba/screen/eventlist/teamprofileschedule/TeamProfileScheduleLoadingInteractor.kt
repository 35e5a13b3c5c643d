/*
 * Supplies the event list with a team's schedule, polled while any game is live and paired with
 * the user's favorite team ids. The team profile is fetched from the store and reduced to its
 * schedule. After each completion it is fetched again after the bootstrap live update interval.
 * Each schedule is combined with the latest favorite ids into GameWithFavorableTeams items. The
 * combined stream runs under the lifecycle manager's subscribeWhileStarted transformer.
 */
package com.jalnenix.fiba.screen.eventlist.teamprofileschedule

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.ext.isLive
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract
import com.jalnenix.fiba.storage.StoragePropertyDelegate
import com.jalnenix.fiba.storage.settings.UserSettings
import io.swagger.client.model.Bootstrap
import io.swagger.client.model.TeamProfile
import rx.Observable
import timber.log.Timber
import java.util.concurrent.TimeUnit

class TeamProfileScheduleLoadingInteractor(
        private val teamProfileStore: Store<TeamProfile, Long>,
        private val teamId: Long,
        private val bootstrap: Bootstrap,
        private val userSettings: UserSettings,
        private val lifecycleManager: LifecycleManager
) : EventListScreenContract.GameLoadingInteractor {

    override fun observeGames(): Observable<List<GameWithFavorableTeams>> {
        // An item from the notifier only triggers a new subscription to the store fetch. A failed
        // refetch is logged and turned into null, so it still triggers one instead of ending the
        // stream. takeUntil emits a schedule and then stops polling once the schedule is null or
        // has no live game; for example, a schedule of only finished games is emitted once. Later
        // favorite id changes recombine with the last schedule. A null schedule yields null, and
        // each game's list index goes to create as the third argument.
        return Observable.combineLatest(
                teamProfileStore
                        .fetch(teamId)
                        .map(TeamProfile::schedule)
                        .repeatWhen { completedObservable ->
                            completedObservable
                                    .delay(bootstrap.liveUpdateInterval.toLong(), TimeUnit.SECONDS)
                                    .switchMap { teamProfileStore
                                            .fetch(teamId)
                                            .doOnError(Timber::e)
                                            // We have to do this to prevent the flow from breaking
                                            .onErrorResumeNext { Observable.just(null) } }
                        }
                        .takeUntil { it == null || it.none { it.isLive() } },
                (userSettings as StoragePropertyDelegate).observe(UserSettings::favoriteTeamIds)
        ) { games, teamIds ->
            games?.mapIndexed { index, game -> GameWithFavorableTeams.create(game, teamIds, index.toLong(), false) }
        }
                .compose(lifecycleManager.subscribeWhileStarted())
    }

}
