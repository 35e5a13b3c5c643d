package com.jalnenix.fiba.screen.latest

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.provider.Identifiable

class LatestAdapter : ListDelegateAdapter<Any>() {

    init {
        // Stable ids must be turned on before observers attach, because RecyclerView rejects the
        // change afterwards.
        setHasStableIds(true)
    }

    // Special rows get fixed negative ids so they never clash with item stable ids
    override fun getItemId(position: Int): Long = when {
        // Checked first, so the row at position 0 keeps one id whatever type it holds.
        position == 0 -> -2131362137L
        getItem(position) is TipOffCountdown -> -2131362134L
        getItem(position) is HashSet<*> -> -2131362147L
        getItem(position) is Identifiable -> (getItem(position) as Identifiable).stableId
        getItem(position) is List<*> -> -2131362147L
        else -> getItem(position).hashCode().toLong()
    }

}
