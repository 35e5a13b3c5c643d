/*
 * Shows a horizontal, page-snapping carousel of games as one row of an outer list, chosen when the
 * row's data is a list whose first element is a GameWithFavorableTeams. onCreateViewHolder
 * inflates the holder and attaches a PagerSnapHelper to its inner list. While the holder's tag is
 * null, bindHolder builds the inner layout manager and adapter. Otherwise it only passes the new
 * items to the adapter that already exists. The first scroll to a live or upcoming game happens at
 * most once per holder, gated by canScrollToInitial.
 */
package com.jalnenix.fiba.screen.latest

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.ext.context
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.ext.isLive
import com.jalnenix.fiba.ext.isNotStarted

import io.swagger.client.model.Game

class LatestSliderDelegate(
    private val gameClickListener: (Game) -> Unit,
    private val liveLabelBackgroundColor: Int
) : UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(
    com.jalnenix.fiba.R.id.delegate_latest_slider,
    rule = { _, data -> data is List<*> && data.firstOrNull() is GameWithFavorableTeams }
) {

    override fun onCreateViewHolder(parent: ViewGroup) = SliderHolder(parent.inflateChildView(R.layout.delegate_latest_slider)).also { holder ->
        val ss = PagerSnapHelper()
        ss.attachToRecyclerView(holder.listRV)
    }

    override fun bindHolder(holder: UpdatingDataRecyclerDelegate.UpdatingHolder, data: Any) {
        holder as SliderHolder
        @Suppress("UNCHECKED_CAST")
        data as List<GameWithFavorableTeams>

        if (holder.tag == null) {
            holder.listRV.isNestedScrollingEnabled = false
            holder.listRV.layoutManager = LinearLayoutManager(holder.context, RecyclerView.HORIZONTAL, false)
            holder.listRV.adapter = LatestSliderAdapter(gameClickListener, liveLabelBackgroundColor).apply { setItems(data.toList()) }

            // scroll to live game if any or to not started
            val liveIndex = data.indexOfFirst { it.game.isLive() }.takeIf { it != -1 }
                    ?: data.indexOfFirst { it.game.isNotStarted() }.takeIf { it != -1 }

            // For games [finished, not started, live] the index is 2; with no live game it is the
            // first not-started one, and with neither it is null and nothing scrolls.
            if (liveIndex != null && holder.canScrollToInitial) {
                holder.listRV.smoothScrollToPosition(liveIndex)
                // Cleared so that later binds of the same holder do not pull the carousel back to
                // that game.
                holder.canScrollToInitial = false
            }
        } else {
            (holder.listRV.adapter as ListDelegateAdapter<Any>).setItems(data)
        }
    }

    class SliderHolder(view: View) : UpdatingDataRecyclerDelegate.UpdatingHolder(view) {

        val listRV: RecyclerView = view.findViewById<OmniRecyclerView>(com.jalnenix.fiba.R.id.recycler_view)

        /**
         * Per holder, starting true and only ever set to false, so each holder makes at most one
         * initial scroll.
         */
        var canScrollToInitial = true
    }
}
