/*
 * Builds the rows of a player's stats screen from the cached player profile. Each emission of the
 * Store lookup by id becomes a mixed list: club name and motion photo when present, the event
 * title, five stat triples, and a sponsor logo put first when the bootstrap has one.
 */
package com.jalnenix.fiba.screen.playerprofile.interactor

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.ffcommon.base.provider.StringDelegateItem
import com.jalnenix.fiba.R
import com.jalnenix.fiba.screen.statslist.StatsListContract
import com.jalnenix.fiba.screen.statslist.StatsTriple
import com.jalnenix.fiba.screen.statslist.delegates.StatsSponsor
import io.swagger.client.model.Bootstrap
import io.swagger.client.model.PlayerProfile
import rx.Observable

class PlayerProfileStatsListInteractor(private val statsTitleFormatter: StatsListContract.StatsTitleFormatter,
                                       private val id: Long,
                                       private val PlayerProfileStore: @JvmSuppressWildcards Store<PlayerProfile, Long>,
                                       private val bootstrap: Bootstrap)
    : StatsListContract.StatsListInteractor {

    override fun observeFeed(): Observable<List<Any>> = PlayerProfileStore.get(id).map { playerProfile ->
        val list = ArrayList<Any>()
        // With no stats block the lambda returns an empty list, so no rows and no sponsor are
        // emitted.
        playerProfile.stats?.let { stats ->
            if (stats.currentClubName != null)
                list.add(StringDelegateItem.create(R.id.delegate_stats_current_club, stats.currentClubName!!)!!)
            if (stats.motionPhoto != null)
                list.add(stats.motionPhoto!!)
            // The event row is added whenever stats exist, with its title built by the formatter
            // from event name and season.
            list.add(StringDelegateItem.create(R.id.delegate_stats_event, statsTitleFormatter.format(stats.eventName, stats.season))!!)
            // Each group of three values gets its own StatsTriple subtype, added in this fixed
            // order.
            list.add(StatsTriple.PtsRebAstStats(stats.points, stats.rebounds, stats.assists))
            list.add(StatsTriple.FtOrebDrebStats(stats.freeThrows, stats.offensiveRebounds, stats.defensiveRebounds))
            list.add(StatsTriple.Fg2pts3ptsStats(stats.fieldGoals, stats.fieldGoals2Points, stats.fieldGoals3Points))
            list.add(StatsTriple.ToStlBlkStats(stats.turnovers, stats.steals, stats.blockedShots))
            list.add(StatsTriple.PfEfPlusMinusStats(stats.personalFouls, stats.efficiency, stats.plusMinus))
            // The sponsor row goes in at index 0, ahead of the club name, and only when the
            // bootstrap supplies a logo.
            if (list.isNotEmpty())
                bootstrap.statsSponsorLogo?.let {
                    list.add(0, StatsSponsor(it))
                }
        }
        return@map list
    }
}
