/*
 * Holds mixed group-phase rows and tells PaddedDividerDecoration to give the padded divider to
 * GroupPhaseStanding rows only. It also supplies item ids for stable-id mode.
 */
package com.jalnenix.fiba.screen.groupphase

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.provider.Identifiable
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration

class GroupPhaseAdapter : ListDelegateAdapter<Any>(), PaddedDividerDecoration.PaddedDividerDecoratedAdapter {

    override fun isPaddedDividerNeeded(position: Int): Boolean {
        return getItem(position) is GroupPhaseStanding
    }

    override fun getItemId(position: Int): Long {
        val element = getItem(position)
        // Rows that are not Identifiable report NO_ID, so RecyclerView cannot match them by id
        // across updates.
        return if (element is Identifiable) element.stableId else RecyclerView.NO_ID
    }
}
