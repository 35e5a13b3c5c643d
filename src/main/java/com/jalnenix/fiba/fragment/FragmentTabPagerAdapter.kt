/*
 * Backs a ViewPager with a list of tabs. Each tab creates its own fragment and gives a title
 * resource, which is resolved with the stored context.
 */
package com.jalnenix.fiba.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import eu.inloop.pager.UpdatableFragmentPagerAdapter

abstract class FragmentTabPagerAdapter<T : FragmentTab> internal constructor(
        fm: FragmentManager,
        private val context: Context
) : UpdatableFragmentPagerAdapter(fm) {

    var tabs: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItem(position: Int): Fragment = tabs[position].createFragment(context)

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence = context.getString(tabs[position].getTitleRes())

    /**
     * Returns the tab's index, or POSITION_NONE when the tab is absent; lookup uses equals, so
     * duplicate tabs map to the first match.
     */
    fun getItemPosition(filter: FragmentTab): Int =
            (if (tabs.contains(filter)) tabs.indexOf(filter)
            else PagerAdapter.POSITION_NONE)
}
