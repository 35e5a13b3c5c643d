/*
 * Turns a team profile's stats into the rows of a stats list. It fetches the TeamProfile for the
 * fixed id from the store, then builds a heading row from the formatted event name and season,
 * followed by five rows that each group three stat values. A sponsor logo from the bootstrap data,
 * when present, goes to the top. The formatter and bootstrap data are fixed at construction.
 */
package com.jalnenix.fiba.screen.teamprofile.interactors

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.ffcommon.base.provider.StringDelegateItem
import com.jalnenix.fiba.R
import com.jalnenix.fiba.screen.statslist.StatsListContract
import com.jalnenix.fiba.screen.statslist.StatsTriple
import com.jalnenix.fiba.screen.statslist.delegates.StatsSponsor
import io.swagger.client.model.Bootstrap
import io.swagger.client.model.TeamProfile
import rx.Observable

class TeamProfileStatsListInteractor(private val id: Long,
                                     private val teamProfileStore: Store<TeamProfile, Long>,
                                     private val titleFormatter: StatsListContract.StatsTitleFormatter,
                                     private val bootstrap: Bootstrap
) : StatsListContract.StatsListInteractor {

	override fun observeFeed(): Observable<List<Any>> = teamProfileStore.get(id).map {
		with(it.stats) {
			mutableListOf<Any>().apply {
				// When the profile has no stats the list stays empty, so the screen receives an
				// empty list, not an error.
				if (this@with != null) {
					add(StringDelegateItem.create(R.id.delegate_stats_event,
							titleFormatter.format(eventName, season)))
					add(StatsTriple.PtsRebAstStats(points, rebounds, assists))
					add(StatsTriple.FtOrebDrebStats(freeThrows, offensiveRebounds, defensiveRebounds))
					add(StatsTriple.Fg2pts3ptsStats(fieldGoals, fieldGoals2Points, fieldGoals3Points))
					add(StatsTriple.ToStlBlkStats(turnovers, steals, blockedShots))
					add(StatsTriple.PfEfPlusMinusStats(personalFouls, efficiency, plusMinus))
					if (isNotEmpty()) {
						bootstrap.statsSponsorLogo?.let {
							// Index 0 puts the sponsor above the event heading, making seven rows
							// in all.
							add(0, StatsSponsor(it))
						}
					}
				}
			}
		}
	}
}
