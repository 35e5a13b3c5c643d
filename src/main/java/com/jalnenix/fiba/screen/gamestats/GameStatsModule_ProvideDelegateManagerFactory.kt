/*
 * Builds the adapter delegate manager that maps each kind of game stats row, ad and sponsor item
 * to its delegate.
 */
package com.jalnenix.fiba.screen.gamestats

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.adapter.SimpleTextDelegate
import com.jalnenix.fiba.R
import com.jalnenix.fiba.admob.NativeAdsDelegate
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsLeadersDelegate
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsShotsRecapChartsDelegate
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsShotsRecapHorizontalDelegate
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsTeamComparisionHeaderDelegate
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsTeamComparisionHorizontalDelegate
import com.jalnenix.fiba.screen.statslist.delegates.StatsSponsorDelegate
import dagger.internal.Factory
import dagger.internal.Preconditions

class GameStatsModule_ProvideDelegateManagerFactory(private val module: GameStatsModule) : Factory<AdapterDelegatesManager> {

  /**
   * Each call returns a new manager holding nine fresh delegates: a title row built from the title
   * ids and layout, leaders, shot recap chart and horizontal rows, team comparison header and
   * horizontal rows, score progression, sponsor, and native ads.
   */
  override fun get(): AdapterDelegatesManager {
    // The delegates are registered in this order.
    val loadMoreDelegate = DefaultDelegatesManager()
      .addDelegate(SimpleTextDelegate(R.id.delegate_game_stat_title, com.fiba.bcl.R.layout.delegate_game_stats_title, R.id.game_stats_title))
      .addDelegate(GameStatsLeadersDelegate())
      .addDelegate(GameStatsShotsRecapChartsDelegate())
      .addDelegate(GameStatsShotsRecapHorizontalDelegate())
      .addDelegate(GameStatsTeamComparisionHeaderDelegate())
      .addDelegate(GameStatsTeamComparisionHorizontalDelegate())
      .addDelegate(ScoreProgressionDelegate())
      .addDelegate(StatsSponsorDelegate())
      .addDelegate(NativeAdsDelegate())
    // Dagger's null check, which throws if the manager is null.
    return Preconditions.checkNotNullFromProvides<AdapterDelegatesManager>(loadMoreDelegate)
  }
}
