/*
 * Builds the game statistics screen. On attach it combines the interactor's game stats feed with
 * the result of `admobLoader.loadAd(1)` and turns each combined emission into a flat list of
 * delegate items, which it hands to the view on the main thread. The list has a fixed order: score
 * progression modules, team leaders, shots recap, then team comparison. Each titled section
 * appears only when at least one of its values is present. The `contentShown` flag is shared
 * across emissions: once a non-empty list has been shown, later empty lists are filtered out and
 * errors no longer switch the view to an error state.
 */
package com.jalnenix.fiba.screen.gamestats

import android.content.res.Resources
import com.fiba.bcl.R
import com.google.android.gms.ads.formats.NativeAd
import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.base.provider.DelegateItem
import com.jalnenix.ffcommon.base.provider.IdentifiableStringDelegateItem
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.ext.insertAdOnLastPosition
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsLeaders
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsShotsRecapCharts
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsShotsRecapHorizontal
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsTeamComparisionHeader
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsTeamComparisionHorizontal
import com.jalnenix.fiba.screen.statslist.delegates.StatsSponsor
import io.swagger.client.model.Bootstrap
import java.math.BigDecimal
import java.util.LinkedList
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Presenter for the game stats view. `resource` supplies every label string, and `bootstrap`
 * supplies only the optional sponsor logo placed at the top of the list.
 */
class GameStatsPresenter(
    private val interactor: GameStatsContract.GameStatsInteractor,
    private val resource: Resources,
    private val bootstrap: Bootstrap,
    private val admobLoader: AdmobLoader
) : BasePresenter<GameStatsContract.View>(),
    GameStatsContract.Presenter {

    /**
     * Set to true after the first non-empty list reaches the view and never reset here. Both the
     * filter and the two callbacks below read it to decide whether an empty result or an error may
     * replace what is on screen.
     */
    private var contentShown = false

    // region == BasePresenter ============================================================================================================================

    override fun attachView(v: GameStatsContract.View) {
        super.attachView(v)

        // The loading state is shown right away because `combineLatest` emits nothing until both
        // the stats feed and the ad source have each emitted at least once.
        v.onLoading()
        // Every later emission from either source rebuilds the whole list from the latest stats
        // and the latest ads, so a new ad result also re-renders the stats. A null stats value
        // maps to an empty list. The filter lets an empty list through only before content has
        // been shown. For example, the first emission being empty reaches onNoData, but an empty
        // emission after a full list is dropped and the old list stays visible.
        addSubscription(
            Observable.combineLatest(
                interactor.observeGameStatsFeed()
                , admobLoader.loadAd(1)
                , { statsPeriods, ads ->
                statsPeriods?.createGameStatsFeed(ads) ?: emptyList()
            },
            )
                .filter { !contentShown || it.isNotEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An empty list is dropped here too once content is shown. That makes onNoData
                    // reachable only on the first load.
                    if (it.isNotEmpty()) {
                        // `showList` runs before `onLoaded`, and the flag is set only after both,
                        // so the first non-empty list is the one that flips the screen out of its
                        // loading or no-data state.
                        view?.showList(it)
                        view?.onLoaded()
                        contentShown = true
                    } else if (!contentShown) {
                        view?.onNoData()
                    }
                }, {
                    // In RxJava 1 an error ends this subscription, so no further feed updates
                    // arrive after it. The view shows the error only if nothing was displayed yet,
                    // otherwise the last list stays. The error is logged in both cases.
                    if (!contentShown) {
                        view?.onError()
                    }
                    Timber.e(it)
                })
        )
    }

    // endregion

    private fun GameStatsContract.GameStats.createGameStatsFeed(ads: List<NativeAd>): List<DelegateItem> {
        // `with(resource)` lets the bare `getString` calls below resolve against the injected
        // `Resources`.
        return with(resource) {
            // A LinkedList keeps the `add(0, ...)` insertion of the sponsor item at the head
            // cheap.
            val itemsList = LinkedList<DelegateItem>()
            // Item ids count down from -1 in the order they are handed out
            var itemId = -1L
            // `nextId` returns the current value, then decrements it. With one overtime, the
            // quarters module gets -1, the overtime gets -2 and the leaders title gets -3.
            // `GameStatsLeaders` rows and the horizontal shot and comparison rows take no id from
            // it, so they do not advance the counter.
            val nextId: () -> Long = { itemId-- }

            // With no progression, no score progression module is added and the first id goes to
            // the first section title instead.
            if (progression != null) {
                // The quarters module is the only one built with `true`; each overtime entry gets
                // its own module with `false`, in the order of `progression.overtimes`.
                itemsList += ScoreProgressionModule(
                    homeTeam,
                    awayTeam,
                    progression.quarters,
                    true,
                    nextId()
                )
                progression.overtimes.forEach { item ->
                    itemsList += ScoreProgressionModule(
                        homeTeam,
                        awayTeam,
                        item, false, nextId()
                    )
                }
            }

            // Only strictly positive leader values count here, so a leader with value 0 is treated
            // like a missing one. For example, all six values being 0 or null skips the whole
            // leaders section, title included.
            val teamLeadersArray = listOfNotNull(
                homeStats.assistsLeader?.value?.takeIf { it > 0 },
                homeStats.pointsLeader?.value?.takeIf { it > 0 },
                homeStats.reboundsLeader?.value?.takeIf { it > 0 },
                awayStats.assistsLeader?.value?.takeIf { it > 0 },
                awayStats.pointsLeader?.value?.takeIf { it > 0 },
                awayStats.reboundsLeader?.value?.takeIf { it > 0 }
            )
            if (teamLeadersArray.isNotEmpty()) {
                itemsList += IdentifiableStringDelegateItem.create(
                    com.jalnenix.fiba.R.id.delegate_game_stat_title,
                    getString(R.string.game_stats_team_leaders),
                    nextId()
                )
                // The rows come in the order points, rebounds, assists, which differs from the
                // order of the check list above. A row appears if either side's value is positive,
                // but the raw leader objects are passed on, so the other side may still be null or
                // hold 0.
                if (homeStats.pointsLeader?.value?.takeIf { it > 0 } != null ||
                    awayStats.pointsLeader?.value?.takeIf { it > 0 } != null
                ) {
                    itemsList += GameStatsLeaders(
                        homeStats.pointsLeader,
                        awayStats.pointsLeader,
                        getString(R.string.game_stats_leaders_points)
                    )
                }
                if (homeStats.reboundsLeader?.value?.takeIf { it > 0 } != null ||
                    awayStats.reboundsLeader?.value?.takeIf { it > 0 } != null
                ) {
                    itemsList += GameStatsLeaders(
                        homeStats.reboundsLeader,
                        awayStats.reboundsLeader,
                        getString(R.string.game_stats_leaders_rebounds)
                    )
                }
                if (homeStats.assistsLeader?.value?.takeIf { it > 0 } != null ||
                    awayStats.assistsLeader?.value?.takeIf { it > 0 } != null
                ) {
                    itemsList += GameStatsLeaders(
                        homeStats.assistsLeader,
                        awayStats.assistsLeader,
                        getString(R.string.game_stats_leaders_assists)
                    )
                }
            }

            // Unlike the leaders check, this one only looks for non-null values, so a value of 0
            // still opens the shots section.
            val shotsRecapArray = listOfNotNull(
                homeStats.fieldGoals,
                homeStats.fieldGoals3Points,
                homeStats.freeThrows,
                awayStats.fieldGoals,
                awayStats.fieldGoals3Points,
                awayStats.freeThrows
            )
            if (shotsRecapArray.isNotEmpty()) {
                itemsList += IdentifiableStringDelegateItem.create(
                    com.jalnenix.fiba.R.id.delegate_game_stat_title,
                    getString(R.string.game_stats_shots_recap),
                    nextId()
                )

                if (homeStats.fieldGoals != null || awayStats.fieldGoals != null) {
                    // Each value is scaled by 100 before the Float conversion, so a BigDecimal of
                    // 0.455 becomes 45.5f. A missing side stays null rather than 0. Field goals
                    // use the chart item with team abbreviations and an id, while the three-point
                    // and free-throw rows below use the horizontal item with a label and no id.
                    itemsList += GameStatsShotsRecapCharts(
                        leftTeam = homeStats.team.abbreviation,
                        leftValue = homeStats.fieldGoals?.multiply(BigDecimal(100))?.toFloat(),
                        rightTeam = awayStats.team.abbreviation,
                        rightValue = awayStats.fieldGoals?.multiply(BigDecimal(100))?.toFloat(),
                        nextId(),
                    )
                }
                if (homeStats.fieldGoals3Points != null || awayStats.fieldGoals3Points != null) {
                    itemsList += GameStatsShotsRecapHorizontal(
                        getString(R.string.game_stats_3pt_bar),
                        homeStats.fieldGoals3Points?.multiply(BigDecimal(100))?.toFloat(),
                        awayStats.fieldGoals3Points?.multiply(BigDecimal(100))?.toFloat(),
                    )
                }
                if (homeStats.freeThrows != null || awayStats.freeThrows != null) {
                    itemsList += GameStatsShotsRecapHorizontal(
                        getString(R.string.game_stats_ft_bar),
                        homeStats.freeThrows?.multiply(BigDecimal(100))?.toFloat(),
                        awayStats.freeThrows?.multiply(BigDecimal(100))?.toFloat(),
                    )
                }
            }

            // All 32 values, 16 per team, only decide whether the comparison section appears at
            // all. Each row below is then checked on its own pair.
            val teamComparisonArray = listOfNotNull(
                // Home team
                homeStats.offensiveRebounds,
                homeStats.defensiveRebounds,
                homeStats.rebounds,
                homeStats.assists,
                homeStats.turnovers,
                homeStats.steals,
                homeStats.personalFouls,
                homeStats.fastBreakPoints,
                homeStats.biggestLead,
                homeStats.pointsInThePaint,
                homeStats.pointsFromTheBench,
                homeStats.pointsFromTurnovers,
                homeStats.secondChancePoints,
                homeStats.biggestScoringRun,
                homeStats.timeLeading,
                homeStats.blockedShots,
                // Away team
                awayStats.offensiveRebounds,
                awayStats.defensiveRebounds,
                awayStats.rebounds,
                awayStats.assists,
                awayStats.turnovers,
                awayStats.steals,
                awayStats.personalFouls,
                awayStats.fastBreakPoints,
                awayStats.biggestLead,
                awayStats.pointsInThePaint,
                awayStats.pointsFromTheBench,
                awayStats.pointsFromTurnovers,
                awayStats.secondChancePoints,
                awayStats.biggestScoringRun,
                awayStats.timeLeading,
                awayStats.blockedShots
            )
            if (teamComparisonArray.isNotEmpty()) {
                itemsList += IdentifiableStringDelegateItem.create(
                    com.jalnenix.fiba.R.id.delegate_game_stat_title,
                    getString(R.string.game_stats_team_comparison),
                    nextId()
                )
                // The header carries the two team abbreviations and is added whenever the section
                // is, even if only one row follows.
                itemsList += GameStatsTeamComparisionHeader(
                    homeStats.team.abbreviation,
                    awayStats.team.abbreviation,
                    nextId()
                )

                // The rows follow this fixed order, not the order of the check list above. A row
                // appears when either team has the value, and a missing side is passed as null
                // instead of a formatted 0.
                if (homeStats.assists != null || awayStats.assists != null) {
                    itemsList += GameStatsTeamComparisionHorizontal(
                        getString(R.string.game_stats_team_assists),
                        homeStats.assists?.toString(),
                        awayStats.assists?.toString(),
                    )
                }
                if (homeStats.offensiveRebounds != null || awayStats.offensiveRebounds != null) {
                    itemsList += GameStatsTeamComparisionHorizontal(
                        getString(R.string.game_stats_team_rebounds_offensive),
                        homeStats.offensiveRebounds?.toString(),
                        awayStats.offensiveRebounds?.toString(),
                    )
                }
                if (homeStats.defensiveRebounds != null || awayStats.defensiveRebounds != null) {
                    itemsList += GameStatsTeamComparisionHorizontal(
                        getString(R.string.game_stats_team_rebounds_defensive),
                        homeStats.defensiveRebounds?.toString(),
                        awayStats.defensiveRebounds?.toString(),
                    )
                }
                if (homeStats.rebounds != null || awayStats.rebounds != null) {
                    itemsList += GameStatsTeamComparisionHorizontal(
                        getString(R.string.game_stats_team_rebounds_total),
                        homeStats.rebounds?.toString(),
                        awayStats.rebounds?.toString(),
                    )
                }
                if (homeStats.steals != null || awayStats.steals != null) {
                    itemsList += GameStatsTeamComparisionHorizontal(
                        getString(R.string.game_stats_team_steals),
                        homeStats.steals?.toString(),
                        awayStats.steals?.toString(),
                    )
                }
                if (homeStats.blockedShots != null || awayStats.blockedShots != null) {
                    itemsList += GameStatsTeamComparisionHorizontal(
                        getString(R.string.game_stats_team_blocks),
                        homeStats.blockedShots?.toString(),
                        awayStats.blockedShots?.toString(),
                    )
                }
                if (homeStats.turnovers != null || awayStats.turnovers != null) {
                    itemsList += GameStatsTeamComparisionHorizontal(
                        getString(R.string.game_stats_team_turnover),
                        homeStats.turnovers?.toString(),
                        awayStats.turnovers?.toString(),
                    )
                }
                if (homeStats.personalFouls != null || awayStats.personalFouls != null) {
                    itemsList += GameStatsTeamComparisionHorizontal(
                        getString(R.string.game_stats_team_fouls),
                        homeStats.personalFouls?.toString(),
                        awayStats.personalFouls?.toString(),
                    )
                }
                if (homeStats.fastBreakPoints != null || awayStats.fastBreakPoints != null) {
                    itemsList += GameStatsTeamComparisionHorizontal(
                        getString(R.string.game_stats_team_fast_break_points),
                        homeStats.fastBreakPoints?.toString(),
                        awayStats.fastBreakPoints?.toString(),
                    )
                }
                if (homeStats.biggestLead != null || awayStats.biggestLead != null) {
                    itemsList += GameStatsTeamComparisionHorizontal(
                        getString(R.string.game_stats_team_biggest_lead),
                        homeStats.biggestLead?.toString(),
                        awayStats.biggestLead?.toString(),
                    )
                }
                if (homeStats.pointsInThePaint != null || awayStats.pointsInThePaint != null) {
                    itemsList += GameStatsTeamComparisionHorizontal(
                        getString(R.string.game_stats_team_points_paint),
                        homeStats.pointsInThePaint?.toString(),
                        awayStats.pointsInThePaint?.toString(),
                    )
                }
                if (homeStats.pointsFromTheBench != null || awayStats.pointsFromTheBench != null) {
                    itemsList += GameStatsTeamComparisionHorizontal(
                        getString(R.string.game_stats_team_points_bench),
                        homeStats.pointsFromTheBench?.toString(),
                        awayStats.pointsFromTheBench?.toString(),
                    )
                }
                if (homeStats.pointsFromTurnovers != null || awayStats.pointsFromTurnovers != null) {
                    itemsList += GameStatsTeamComparisionHorizontal(
                        getString(R.string.game_stats_team_points_turnover),
                        homeStats.pointsFromTurnovers?.toString(),
                        awayStats.pointsFromTurnovers?.toString(),
                    )
                }
                if (homeStats.secondChancePoints != null || awayStats.secondChancePoints != null) {
                    itemsList += GameStatsTeamComparisionHorizontal(
                        getString(R.string.game_stats_team_second_chance_points),
                        homeStats.secondChancePoints?.toString(),
                        awayStats.secondChancePoints?.toString(),
                    )
                }
                if (homeStats.biggestScoringRun != null || awayStats.biggestScoringRun != null) {
                    itemsList += GameStatsTeamComparisionHorizontal(
                        getString(com.fiba.bcl.R.string.game_stats_team_biggest_run),
                        homeStats.biggestScoringRun?.toString(),
                        awayStats.biggestScoringRun?.toString(),
                    )
                }
                if (homeStats.timeLeading != null || awayStats.timeLeading != null) {
                    // `timeLeading` is passed as is, while every other comparison value goes
                    // through `toString()`.
                    itemsList += GameStatsTeamComparisionHorizontal(
                        getString(com.fiba.bcl.R.string.game_stats_team_time_leading),
                        homeStats.timeLeading,
                        awayStats.timeLeading,
                    )
                }

                // At this point the list already holds this section's title and header, so the
                // condition holds. The sponsor item therefore appears only when the comparison
                // section exists. It goes to index 0 of the whole list, above the score
                // progression and every other section.
                if (itemsList.isNotEmpty()) {
                    bootstrap.statsSponsorLogo?.let { itemsList.add(0, StatsSponsor(it)) }
                }
            }

            // The ad helper's result is cast to a nullable delegate list. A null result becomes an
            // empty list, which the subscriber treats as no data before content is shown and drops
            // after that.
            itemsList.insertAdOnLastPosition(ads) as List<DelegateItem>? ?: emptyList()
        }
    }
}
