/*
 * Drives the schedule screen. attachView loads the games from the store and shows the phase
 * filter, the list of days and the selected day tab. onPhaseSelected and onDaySelected update the
 * shared configuration, whose phaseId and selectedDay feed filterDates and getSelectedDayIndex.
 * Mapping runs on the computation scheduler, and results reach the view on the main thread. Side
 * and bottom navigation calls are delegated to the injected presenters.
 */
package com.jalnenix.fiba.screen.schedule

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.R
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.ext.toCalendarDay
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.FibaNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.screen.schedule.ScheduleScreenContract.PhaseFilterOption
import io.swagger.client.model.Game
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import java.util.Calendar
import java.util.Date

class ScheduleScreenPresenter(
    backNavigationListener: BackNavigationListener,
    bottomNavigationPresenter: BottomNavigationPresenter,
    private val navigationPresenter: FibaNavigationPresenter,
    private val scheduleStore: Store<List<Game>, String>,
    private val lang: String,
    private val phaseFilterOptions: @JvmSuppressWildcards Set<PhaseFilterOption>,
    configuration: ScheduleScreenConfiguration,
    private val analyticsTracker: FibaAnalyticsTracker
) : ScheduleScreenContract.Presenter,
    ConfigurablePresenter<ScheduleScreenContract.View, ScheduleScreenConfiguration>(configuration),
    NavigationContract.Presenter by navigationPresenter,
    BottomNavigationContract.Presenter by bottomNavigationPresenter,
    BackNavigationListener by backNavigationListener {

    init {
        // Marks the schedule entry in both navigation menus, so the shared navigation presenters
        // highlight this screen.
        navigationPresenter.selectedItemId = R.id.sidebar_schedule
        bottomNavigationPresenter.selectedItemId = R.id.bottom_navigation_schedule
    }

    override fun attachView(view: ScheduleScreenContract.View) {
        super.attachView(view)
        analyticsTracker.sendScreenView("Schedule")
        // The loading state is shown before the request starts, so it is already visible while the
        // fetch runs.
        view.onLoading()
        // Phase ids come from each game's phase toString. If a phase has no matching option, first
        // throws NoSuchElementException inside map, and that error reaches the error callback.
        addSubscription(
            scheduleStore.fetch(lang).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map { schedule ->
                    val phases = schedule.map { it.phase.toString() }.toSet().map { id ->
                        phaseFilterOptions.first { it.id() == id }
                    }
                    // sortedBy on a boolean puts false before true, and the sort is stable. For
                    // example, game phases final then group give [full-schedule, final, group].
                    val allPhases = phaseFilterOptions.first { it.id() == "full-schedule" }
                    // the full schedule option is listed first
                    val sortedPhases = (phases + allPhases).sortedBy { it.id() != "full-schedule" }
                    val dates = filterDates(schedule)
                    // The tab index is computed here, using the configuration as it stands when
                    // the data arrives.
                    Triple(sortedPhases, dates, getSelectedDayIndex(dates))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (phases, dates, tab) ->
                    this.view?.apply {
                        setPhasesFilter(phases)
                        selectPhase(phaseFilterOptions.first { it.id() == configuration.phaseId })
                        // Dates are empty when no game belongs to the selected phase. In that case
                        // no tab is selected.
                        if (dates.isEmpty()) {
                            showDates(emptyList(), null)
                            onNoData()
                        } else {
                            // A scroll target is passed only when both selectedDay and
                            // scrollToGameId are set; otherwise it is null.
                            showDates(
                                dates = dates,
                                scrollToGame = configuration.selectedDay
                                        ?.let { day -> configuration.scrollToGameId?.let { id -> day to id } }
                            )
                            selectTab(tab)
                            onLoaded()
                        }
                    }
                }, { error ->
                    this.view?.onError()
                    Timber.e(error)
                })
        )
    }

    override fun onPhaseSelected(phase: PhaseFilterOption) {
        // Clearing selectedDay makes getSelectedDayIndex fall back to today's or the last day for
        // the new phase.
        updateConfiguration(configuration.copy(phaseId = phase.id(), selectedDay = null))
        addSubscription(
            scheduleStore.get(lang).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
                .map { schedule ->
                    val dates = filterDates(schedule)
                    val selectedDayIndex = getSelectedDayIndex(dates)
                    // For empty dates the index is -1, so getOrNull yields a null selectedDay.
                    Triple(dates, selectedDayIndex, dates.getOrNull(selectedDayIndex)?.first)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (dates, tab, selectedDay) ->
                    updateConfiguration(configuration.copy(selectedDay = selectedDay))
                    view?.apply { showDates(dates, null); selectTab(tab) }
                }, { error -> view?.onError(); Timber.e(error) })
        )
    }

    override fun onDaySelected(calendarDay: Calendar) {
        // Only records the day; nothing is reloaded until the next date computation reads it.
        updateConfiguration(configuration.copy(selectedDay = calendarDay))
    }

    /**
     * Keeps the games of the selected phase, or all games for full-schedule. Each game is reduced
     * to its day, duplicates are dropped in game order, and each day is tagged with the phase id.
     */
    private fun filterDates(schedule: List<Game>): List<Pair<Calendar, String>> {
        val selectedPhaseId = configuration.phaseId
        return schedule
            .filter { selectedPhaseId == "full-schedule" || selectedPhaseId == it.phase.toString() }
            .map { it.date.toCalendarDay() }
            .distinct()
            .map { it to selectedPhaseId }
    }

    /**
     * A set selectedDay is matched by exact time and gives -1 if that day is absent. Otherwise the
     * first day on or after today is used, else lastIndex. For example, days 1, 3 and 5 with today
     * on day 4 give index 2, as does today on day 6.
     */
    private fun getSelectedDayIndex(
        dates: List<Pair<Calendar, String>>
    ): Int {
        return with(Date().toCalendarDay()) {
            configuration.selectedDay
                ?.let { selectedDay ->
                    dates.indexOfFirst { (date) -> date.time == selectedDay.time }
                }
                ?: dates.firstOrNull { (date) -> date >= this }
                    ?.let { dates.indexOf(it) }
                ?: dates.lastIndex
        }
    }

    override fun detachView() {
        // Only the navigation presenter's view reference is cleared here.
        navigationPresenter.viewReference.clear()
    }

}
