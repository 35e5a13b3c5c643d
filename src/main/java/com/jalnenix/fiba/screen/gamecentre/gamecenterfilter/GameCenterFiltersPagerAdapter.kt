/*
 * Pager adapter that shows every GameCenterFilter tab in enum declaration order.
 */
package com.jalnenix.fiba.screen.gamecentre.gamecenterfilter

import android.app.Activity

import androidx.fragment.app.FragmentManager

import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter

class GameCenterFiltersPagerAdapter(fm: FragmentManager, context: Activity) : FragmentTabPagerAdapter<GameCenterFilter>(fm, context) {

    init {
        tabs = GameCenterFilter.values().toList()
    }

    /**
     * With the list set in init, position 2 maps to STATS and id 2.
     */
    override fun getItemId(position: Int) = tabs[position].ordinal.toLong()
}
