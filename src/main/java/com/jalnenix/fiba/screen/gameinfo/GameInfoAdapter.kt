/*
 * Adapter that reports stable item ids taken from each item.
 */
package com.jalnenix.fiba.screen.gameinfo

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.provider.Identifiable

class GameInfoAdapter : ListDelegateAdapter<Any>() {

    /**
     * Every item must implement Identifiable, or this cast throws ClassCastException.
     */
    override fun getItemId(position: Int): Long {
        return (getItem(position) as Identifiable).stableId
    }
}
