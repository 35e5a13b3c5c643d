package com.jalnenix.fiba.storage.settings

import io.swagger.client.model.Team
import rx.functions.Func1

// Keeps only the favorite team ids that are still present in the loaded team list.
internal class FavoriteTeamIdsFilter(val favoriteTeamIds: Set<TeamId>) : Func1<List<Team>, Set<TeamId>> {

	override fun call(teams: List<Team>): Set<TeamId> {
		val actualTeamIds = teams.map { it.id.toString() }
		// Favorites no longer in the loaded team list are dropped. Ids are matched as strings.
		return favoriteTeamIds.filter(actualTeamIds::contains).toSet()
	}

}
