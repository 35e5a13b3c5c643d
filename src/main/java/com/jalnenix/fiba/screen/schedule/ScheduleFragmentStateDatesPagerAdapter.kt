/*
 * Pages through schedule days, with one DayScheduleFragment for each date and phase pair in dates.
 * Assigning dates calls notifyDataSetChanged. After that, getItemPosition finds each existing
 * fragment by the pair stored in its arguments and drops fragments whose pair is gone.
 * scrollToGame is consumed by the first page created for its date.
 */
package com.jalnenix.fiba.screen.schedule

import android.app.Activity
import android.os.Bundle
import android.text.format.DateUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleConfiguration
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleFragment
import eu.inloop.pager.UpdatableFragmentPagerAdapter
import java.util.Calendar

class ScheduleFragmentStateDatesPagerAdapter(
    fm: FragmentManager,
    private val context: Activity
) : UpdatableFragmentPagerAdapter(fm), ScheduleScreenContract.DatesPagerAdapter {

    override var dates: List<Pair<Calendar, String>> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Pending scroll target; it is cleared once handed to a page, so later recreations of that
     * page do not scroll again.
     */
    override var scrollToGame: Pair<Calendar, String>? = null

    override fun getItem(position: Int): Fragment {
        return Fragment.instantiate(
            context,
            DayScheduleFragment::class.java.name,
            Bundle().apply {
                putParcelable(
                    CONFIGURATION_ARG, DayScheduleConfiguration(
                        dates[position].first,
                        dates[position].second,
                        if (scrollToGame?.first?.time == dates[position].first.time) {
                            scrollToGame?.second.also { scrollToGame = null }
                        } else null,
                        true
                    )
                )
                // Stored so getItemPosition can later find this fragment's page in a changed dates
                // list.
                putSerializable(VIEWPAGER_POSITION_IDENTIFIER, dates[position])
            }
        )
    }

    override fun getCount(): Int = dates.size

    override fun getPageTitle(position: Int): CharSequence? =
        DateUtils.formatDateTime(
            context,
            dates[position].first.timeInMillis,
            DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL
        )

    /**
     * Adds the phase string's hash to the day in millis, so one day under two phases normally gets
     * distinct ids.
     */
    override fun getItemId(position: Int) =
        dates[position].run { first.timeInMillis + second.hashCode() }

    override fun getItemPosition(item: Any): Int {
        val date = (item as Fragment).arguments?.getSerializable(VIEWPAGER_POSITION_IDENTIFIER)
                as Pair<Calendar, String>
        return if (dates.contains(date)) {
            dates.indexOf(date)
        } else {
            // Tells the pager to remove this fragment, because its pair no longer appears in
            // dates.
            PagerAdapter.POSITION_NONE
        }
    }

    companion object {
        private const val CONFIGURATION_ARG = "CONFIGURATION_ARG"

        // Key of the date/phase pair identifying a page among the fragment arguments
        private const val VIEWPAGER_POSITION_IDENTIFIER = "VIEWPAGER_POSITION_IDENTIFIER"
    }
}
