/*
 * Schedule screen activity that wires a phase spinner, a date ViewPager and a scrollable TabLayout
 * to injected adapters, and passes the user's picks to the presenter. The presenter drives the
 * screen back through setPhasesFilter, showDates, selectTab and selectPhase. The adapters must be
 * injected through createScreenComponent and inject before bindViews reads them. A flag shared by
 * setPhasesFilter and the spinner listener keeps selections the activity causes itself from
 * reaching the presenter.
 */
package com.jalnenix.fiba.screen.schedule

import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fiba.bcl.R
import com.google.android.material.tabs.TabLayout
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.ext.post
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.navigation.FibaNavigationLayout
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.TabsLoadingView
import java.util.Calendar
import javax.inject.Inject

class ScheduleScreenActivity : FibaActivity(), ScheduleScreenContract.View {

    @Inject
    lateinit var pagerAdapter: ScheduleScreenContract.DatesPagerAdapter
    @Inject
    lateinit var spinnerAdapter: ScheduleScreenContract.PhaseFilterAdapter

    // False while the filter options are replaced programmatically, so the resulting selection is not reported
    private var notifyPhaseChanged: Boolean = true

    /**
     * prepareConfiguration gets two builders: one parses a Uri through create, and the other
     * yields the all-defaults configuration. The result is cast back and handed to the module
     * together with this activity.
     */
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, parcelable: Parcelable?) =
        (componentBuilder as ScheduleScreenComponent.Builder)
            .activityModule(ScheduleScreenModule(this, prepareConfiguration(parcelable, {
                ScheduleScreenConfiguration.create(it)
            }) { ScheduleScreenConfiguration() } as ScheduleScreenConfiguration))
            .build()

    override fun inject(component: Any?) {
        (component as ScheduleScreenComponent?)?.injectMembers(this)
    }

    override fun bindViews() {
        super.bindViews()

        setupToolbar(homeIconRes = R.drawable.menu_icon)

        // When bottom navigation is enabled, the side drawer is locked closed so it cannot be
        // swiped open.
        if (BuildConfig.BOTTOM_NAVIGATION_ENABLED) {
            findViewById<FibaNavigationLayout>(R.id.navigation_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
        findViewById<BottomNavigationLayout>(R.id.bottom_navigation).presenter = screenPresenter as BottomNavigationContract.Presenter?

        findViewById<Spinner>(R.id.spinner).adapter = spinnerAdapter
        findViewById<Spinner>(R.id.spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // After setPhasesFilter, this branch swallows one selection event and re-arms the
                // flag. Later events look up the option at the same position in filterOptions, and
                // nothing is sent while filterOptions is null.
                if (notifyPhaseChanged) {
                    spinnerAdapter.filterOptions?.let {
                        (screenPresenter as ScheduleScreenContract.Presenter?)?.onPhaseSelected(it[position])
                    }
                } else {
                    notifyPhaseChanged = true
                }
            }
        }
        findViewById<ViewPager>(R.id.view_pager).adapter = pagerAdapter as PagerAdapter
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only the Calendar half of the date pair at the selected page is passed to the
            // presenter.
            override fun onPageSelected(position: Int) {
                (screenPresenter as ScheduleScreenContract.Presenter?)?.onDaySelected(pagerAdapter.dates[position].first)
            }
        })

        findViewById<TabLayout>(R.id.tab_layout).tabMode = TabLayout.MODE_SCROLLABLE
        // The tabs are built from the pager adapter, so they follow the dates that showDates
        // supplied.
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))
        findViewById<TextView>(R.id.no_data_message).text = getString(R.string.no_data_message)
    }

    override fun getContentLayout() = R.layout.screen_schedule

    override fun setPhasesFilter(options: List<ScheduleScreenContract.PhaseFilterOption>) {
        // The flag is cleared before the options change, so the listener ignores the selection the
        // spinner reports for the new list.
        notifyPhaseChanged = false
        spinnerAdapter.filterOptions = options
        findViewById<Spinner>(R.id.spinner).visibility = View.VISIBLE
    }

    override fun showDates(
        dates: List<Pair<Calendar, String>>,
        scrollToGame: Pair<Calendar, String>?
    ) {
        // scrollToGame is set before dates so that it is already in place when the adapter
        // receives the new list.
        pagerAdapter.scrollToGame = scrollToGame
        pagerAdapter.dates = dates
    }

    override fun selectTab(position: Int) {
        // Selection is deferred through post. An out-of-range position does nothing, because
        // getTabAt returns null.
        post { findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)?.select() }
    }

    override fun selectPhase(phase: ScheduleScreenContract.PhaseFilterOption) {
        // Items are matched against the phase with equals. The first match is selected, and if
        // nothing matches, NoSuchElementException is thrown.
        for (index in 0 until findViewById<Spinner>(R.id.spinner).count) {
            if (findViewById<Spinner>(R.id.spinner).getItemAtPosition(index) == phase) {
                findViewById<Spinner>(R.id.spinner).setSelection(index)
                return
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Each read builds a new TabsLoadingView that wraps the inherited delegate with the tab layout
     * and the pager.
     */
    override val loadingViewDelegate: LoadingView
        get() = TabsLoadingView.of(super.loadingViewDelegate, findViewById<TabLayout>(R.id.tab_layout), findViewById<ViewPager>(R.id.view_pager))
}
