/*
 * Serves a team's player roster by fetching the TeamProfile for the fixed team id from the store
 * and mapping each emitted profile to its roster list.
 */
package com.jalnenix.fiba.screen.teamprofile.interactors

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.screen.playersroster.PlayersRosterContract
import io.swagger.client.model.Player
import io.swagger.client.model.TeamProfile
import rx.Observable

class TeamProfilePlayersRosterInteractor(private val id: Long,
                                         private val teamProfileStore: Store<TeamProfile, Long>
) : PlayersRosterContract.PlayersRosterInteractor {

	override fun observeFeed(): Observable<List<Player>> = teamProfileStore.get(id).map { it.roster }
}
