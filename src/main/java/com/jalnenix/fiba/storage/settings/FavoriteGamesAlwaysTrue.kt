package com.jalnenix.fiba.storage.settings

// Accepts any stored set of favorite game ids.
internal object FavoriteGamesAlwaysTrue : (Set<GameId>) -> Boolean {

	/**
	 * Never filters anything out, even an empty set.
	 */
	override fun invoke(favoriteGameIds: Set<GameId>): Boolean {
		return true
	}

}
