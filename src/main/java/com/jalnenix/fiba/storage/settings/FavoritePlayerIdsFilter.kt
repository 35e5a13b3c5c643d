package com.jalnenix.fiba.storage.settings

import io.swagger.client.model.TeamPlayer
import rx.functions.Func1

// Keeps only the favorite player ids that are still present in the loaded player list.
internal class FavoritePlayerIdsFilter(val favoritePlayerIds: Set<PlayerId>) : Func1<List<TeamPlayer>, Set<PlayerId>> {

	override fun call(players: List<TeamPlayer>): Set<PlayerId> {
		val actualPlayerIds = players.map { it.id.toString() }
		// Stored ids absent from the loaded list are dropped, so an empty list yields an empty
		// set. Player ids are compared as strings.
		return favoritePlayerIds.filter(actualPlayerIds::contains).toSet()
	}

}
