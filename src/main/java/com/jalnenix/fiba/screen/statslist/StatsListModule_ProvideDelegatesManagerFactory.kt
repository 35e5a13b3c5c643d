/*
 * Factory that builds a fresh delegates manager on every get call, registering the row delegates
 * the stats feed can render, native ads included. The four text-stat delegates share one class and
 * differ only by view-type id.
 */
package com.jalnenix.fiba.screen.statslist

import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.adapter.SimpleTextDelegate
import com.jalnenix.fiba.R
import com.jalnenix.fiba.admob.NativeAdsDelegate
import com.jalnenix.fiba.screen.statslist.delegates.ChartStatsDelegate
import com.jalnenix.fiba.screen.statslist.delegates.MotionImageDelegate
import com.jalnenix.fiba.screen.statslist.delegates.StatsSponsorDelegate
import com.jalnenix.fiba.screen.statslist.delegates.TextStatsDelegate
import dagger.internal.Factory
import dagger.internal.Preconditions

class StatsListModule_ProvideDelegatesManagerFactory private constructor(private val module: StatsListModule) :
  Factory<Any> {

  override fun get(): Any {
    // Each SimpleTextDelegate takes a view-type id, a layout and the id of the text view it fills;
    // the event and current-club ids match the ones StatsListAdapter checks for padded dividers.
    val manager = DefaultDelegatesManager()
      .addDelegate(TextStatsDelegate(R.id.delegate_stats_pts_reb_ast))
      .addDelegate(TextStatsDelegate(R.id.delegate_stats_ft_oreb_dreb))
      .addDelegate(TextStatsDelegate(R.id.delegate_stats_to_stl_blk))
      .addDelegate(TextStatsDelegate(R.id.delegate_stats_pf_ef_plus_minus))
      .addDelegate(ChartStatsDelegate())
      .addDelegate(SimpleTextDelegate(R.id.delegate_stats_event, com.fiba.bcl.R.layout.delegate_stats_event,
        R.id.stats_event_name))
      .addDelegate(MotionImageDelegate())
      .addDelegate(SimpleTextDelegate(R.id.delegate_stats_current_club, com.fiba.bcl.R.layout.delegate_stats_current_club,
        R.id.stats_club))
      .addDelegate(StatsSponsorDelegate())
      .addDelegate(NativeAdsDelegate())
    // Throws NullPointerException instead of returning a null manager.
    return Preconditions.checkNotNullFromProvides(manager)
  }

  companion object {

    @JvmStatic
    fun create(module: StatsListModule) = StatsListModule_ProvideDelegatesManagerFactory(module)
  }
}
