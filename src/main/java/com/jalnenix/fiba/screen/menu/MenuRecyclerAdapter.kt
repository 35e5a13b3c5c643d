/*
 * Menu list adapter with stable ids taken from each item's Identifiable stableId.
 */
package com.jalnenix.fiba.screen.menu

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.provider.Identifiable

class MenuRecyclerAdapter : ListDelegateAdapter<Any>() {

    init {
        setHasStableIds(true)
    }

    /**
     * Every item must implement Identifiable, or the cast throws.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).let { it as Identifiable }
            .stableId
    }
}
