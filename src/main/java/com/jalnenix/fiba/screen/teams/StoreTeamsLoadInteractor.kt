/*
 * Combines the team list from the store with the stored favourite ids, so any new emission from
 * either source produces a new filtered and sorted list.
 */
package com.jalnenix.fiba.screen.teams

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.storage.StoragePropertyDelegate
import com.jalnenix.fiba.storage.settings.UserSettings

import io.swagger.client.model.Team

import rx.Observable
import rx.functions.Func2

class StoreTeamsLoadInteractor(
		private val teamsStore: Store<List<Team>, String>,
		private val userSettings: UserSettings,
		private val lang: String
) : TeamsScreenContract.TeamsLoadInteractor {

	override fun observe(filter: String): Observable<Pair<Boolean, List<FavorableTeam>>> {
		// Relies on the injected settings also being a StoragePropertyDelegate, which gives access
		// to the storage key behind favoriteTeamIds.
		val settings = userSettings as StoragePropertyDelegate
		val favoriteTeamIds = UserSettings::favoriteTeamIds
		return Observable.combineLatest(
				teamsStore.fetch(lang),
				// re-reads the favourite ids every time the stored value changes
				settings.storage.observe(settings.getKey(favoriteTeamIds), Set::class.java)
						.map { favoriteTeamIds.get(userSettings) },
				Func2 { teams: List<Team>, favs: Set<String> ->
					val unfiltered = teams.isEmpty()
					// Each team is marked favourite when its id, as a string, is in the set.
					val favorableTeams = teams.map { team ->
						FavorableTeam(team, favs.contains(team.id.toString()))
					}
					// The flag is true only when the store returned no teams, whatever the filter.
					// A blank filter keeps every team; otherwise names are matched ignoring case.
					return@Func2 unfiltered to favorableTeams
							.filter { team -> filter.isBlank() or team.team.name.contains(filter, true) }
							.sortedWith(Comparator { team1, team2 ->
								val columnFirstElse = (team1.favorite and team2.favorite) or (!team1.favorite and !team2.favorite)
								// When both teams are favourites, or both are not, they sort by
								// name. Otherwise true comes first: for team1 favourite and team2
								// not, false.compareTo(true) is -1.
								if (columnFirstElse)
									team1.team.name.compareTo(team2.team.name)
								else team2.favorite.compareTo(team1.favorite)
							})
				}
		)
	}
}
