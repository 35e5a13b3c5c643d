/*
 * Binds a GameStatsLeaders item into a row that compares the left and right team leaders for one
 * statistic. The delegate registers under the team-leads view id, and GameStatsLeadersRule decides
 * which items it takes. bindHolder casts both holder and data, so it relies on the holder coming
 * from onCreateViewHolder and on the data passing that rule. A missing leader or value counts as
 * zero on the bar, shows a no-data string as its value and leaves the name empty.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.charts.TwoWayProgress
import com.jalnenix.fiba.R
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.getString
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.view.players.PlayerPhotoNumber

class GameStatsLeadersDelegate : UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(
    R.id.delegate_game_stat_team_leads,
    GameStatsLeadersRule
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GameStatsLeadersHolder(parent.inflateChildView(com.fiba.bcl.R.layout.delegate_game_stats_leaders))
    }

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        val viewHolder = holder as GameStatsLeadersHolder
        val item = data as GameStatsLeaders

        viewHolder.title.text = item.title
        // The bar total is the sum of both values, with a missing one counted as 0; for example,
        // left 12 and right 8 give a total of 20, split 12 to 8.
        viewHolder.progress.total = (item.leftLeader?.value?.toFloat() ?: 0F) + (item.rightLeader?.value?.toFloat() ?: 0F)
        viewHolder.progress.setValues((item.leftLeader?.value?.toFloat() ?: 0F), item.rightLeader?.value?.toFloat() ?: 0F)
        // A null value shows the sports_no_data string instead of a number, while the bar still
        // counts it as 0.
        viewHolder.playerLeftValue.text =
            item.leftLeader?.value?.toString() ?: viewHolder.getString(com.fiba.bcl.R.string.sports_no_data)
        viewHolder.playerRightValue.text =
            item.rightLeader?.value?.toString() ?: viewHolder.getString(com.fiba.bcl.R.string.sports_no_data)

        viewHolder.playerLeftPhoto.setPlayer(item.leftLeader?.player)
        viewHolder.playerRightPhoto.setPlayer(item.rightLeader?.player, false)

        viewHolder.playerLeftPhoto.setLeftNumberBackground(com.fiba.bcl.R.drawable.right_shirtnumber_background)

        viewHolder.playerLeftName.text = item.leftLeader?.player?.lastName ?: ""
        viewHolder.playerRightName.text = item.rightLeader?.player?.lastName ?: ""
    }

    /**
     * Looks up each child view once when the holder is built, so binding only sets content.
     */
    class GameStatsLeadersHolder(view: View) : UpdatingHolder(view) {
        val title: TextView = itemView.findViewById(R.id.game_stats_leaders_title)
        val progress: TwoWayProgress = itemView.findViewById(R.id.game_stats_progress)

        val playerLeftPhoto: PlayerPhotoNumber = itemView.findViewById(R.id.game_stats_player_left_photo)
        val playerLeftName: TextView = itemView.findViewById(R.id.game_stats_left_name)
        val playerLeftValue: TextView = itemView.findViewById(R.id.game_stats_left_value)

        val playerRightPhoto: PlayerPhotoNumber = itemView.findViewById(R.id.game_stats_player_right_photo)
        val playerRightName: TextView = itemView.findViewById(R.id.game_stats_right_name)
        val playerRightValue: TextView = itemView.findViewById(R.id.game_stats_right_value)
    }
}
