/*
 * Renders one group-standing row in a RecyclerView list of mixed items. The delegate claims any
 * GroupPhaseStanding, inflates a holder that caches the row's views, and binds the logo, team
 * name, favourite marker and stats into it. Binding is skipped when the holder's tag already
 * equals the incoming data. onViewRecycled clears that tag and the logo, so the next bind on a
 * reused holder always runs in full.
 */
package com.jalnenix.fiba.screen.groupphase

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.ext.context
import com.jalnenix.fiba.ext.drawable
import com.jalnenix.fiba.ext.getString
import com.jalnenix.fiba.ext.inflateChildView
import io.swagger.client.model.GroupStanding

class GroupPhaseClubStatsDelegate : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
    com.jalnenix.fiba.R.id.delegate_group_phase_team_stats,
    DelegateRule { _, data -> data is GroupPhaseStanding }
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = GroupPhaseStatsHolder(parent.inflateChildView(R.layout.delegate_standings_group_club_team))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        // Both casts rely on the DelegateRule, which routes only GroupPhaseStanding items to this
        // delegate.
        holder as GroupPhaseStatsHolder
        data as GroupPhaseStanding
        val tag = holder.tag
        // A fresh holder, or one rebound to different data, gets a full bind
        if (tag != data) {
            holder.logoLoadingView.load(data.groupStanding.team?.logo)
            holder.logoLoadingView.hierarchy.setFailureImage(holder.drawable, ScalingUtils.ScaleType.CENTER_INSIDE)
            // A missing team or team name falls back to the to-be-confirmed string.
            holder.teamNameTextView.text = data.groupStanding.team?.name ?: holder.context.getString(R.string.fixture_tbc)
            // Passing 0 removes the end icon, so a reused row never keeps a previous team's
            // favourite marker.
            holder.teamNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (data.favorite) R.drawable.favorite_small_icon else 0, 0)
            drawStats(holder, data.groupStanding)
            holder.tag = data
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as GroupPhaseStatsHolder
        holder.tag = null
        holder.logoLoadingView.load(null)
    }

    private fun drawStats(holder: GroupPhaseStatsHolder, data: GroupStanding) {
        holder.rankTextView.text = "${data.rank}"
        with(holder) {
            // Wins and losses fill the format resource's two placeholders in that order; for
            // example, 5 wins and 2 losses are passed as 5, then 2.
            winLooseTextView.text = getString(R.string.standings_table_wl_format, data.numberOfWins, data.numberOfLosses)
            ptsTextView.text = "${data.pointsDiff}"
        }
    }

    class GroupPhaseStatsHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rankTextView: TextView = view.findViewById(com.jalnenix.fiba.R.id.delegate_standings_rank)
        val logoLoadingView: FrescoModelLoadingImageView = view.findViewById(com.jalnenix.fiba.R.id.delegate_standings_logo)
        val teamNameTextView: TextView = view.findViewById(com.jalnenix.fiba.R.id.delegate_standings_team_name)
        val winLooseTextView: TextView = view.findViewById(com.jalnenix.fiba.R.id.delegate_standings_wl)
        val ptsTextView: TextView = view.findViewById(com.jalnenix.fiba.R.id.delegate_standings_pts)
        /**
         * Holds the last bound data, which onBindViewHolder compares by equals to decide whether
         * to rebind.
         */
        var tag: Any? = null
    }
}
