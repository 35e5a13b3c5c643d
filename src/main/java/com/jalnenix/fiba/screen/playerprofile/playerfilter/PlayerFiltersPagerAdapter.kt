/*
 * Pages through the player profile tabs, using each tab's enum ordinal as its item id, so stats is
 * 0 and media is 1.
 */
package com.jalnenix.fiba.screen.playerprofile.playerfilter

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter

class PlayerFiltersPagerAdapter(fm: FragmentManager, context: Activity)
    : FragmentTabPagerAdapter<PlayerFilter>(fm, context) {

    override fun getItemId(position: Int) = tabs[position].ordinal.toLong()
}
