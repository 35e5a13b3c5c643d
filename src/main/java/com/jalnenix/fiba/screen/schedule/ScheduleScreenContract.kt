/*
 * MVP contract for the schedule screen. The View shows phase filters and date pages, and the
 * Presenter receives the phase and day picks. Two adapter interfaces hold the data the activity
 * binds to its spinner and pager.
 */
package com.jalnenix.fiba.screen.schedule

import android.widget.SpinnerAdapter
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.view.loadingview.LoadingView
import java.util.Calendar

interface ScheduleScreenContract {

    interface View : com.jalnenix.ffcommon.base.mvp.application.RootView, LoadingView {
        fun setPhasesFilter(options: List<PhaseFilterOption>)
        fun showDates(
            dates: List<Pair<Calendar, String>>,
            scrollToGame: Pair<Calendar, String>?
        )
        fun selectTab(position: Int)
        fun selectPhase(phase: PhaseFilterOption)
    }

    interface Presenter : com.jalnenix.ffcommon.base.mvp.MvpPresenter<View>,
        NavigationContract.Presenter,
        BottomNavigationContract.Presenter {
        fun onPhaseSelected(phase: PhaseFilterOption)
        fun onDaySelected(calendarDay: Calendar)
    }

    interface DatesPagerAdapter {
        /**
         * Each pair is a day's Calendar and a String. The activity passes only the Calendar to
         * onDaySelected.
         */
        var dates: List<Pair<Calendar, String>>
        var scrollToGame: Pair<Calendar, String>?
    }

    interface PhaseFilterAdapter : SpinnerAdapter {
        /**
         * The list is indexed by spinner position when a phase is picked. While it is null, picks
         * are not reported.
         */
        var filterOptions: List<PhaseFilterOption>?
    }

    interface PhaseFilterOption {
        fun label(): String
        fun id(): String

        companion object
    }
}
