/*
 * Presents one day's schedule by passing all its constructor arguments except configuration
 * straight to EventListScreenPresenter, which handles loading, navigation and ads. The only
 * addition is getConfiguration from Configurable, which exposes the screen's setup as a
 * Parcelable.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import android.content.res.Resources
import android.os.Parcelable
import com.jalnenix.ffcommon.base.mvp.Configurable
import com.jalnenix.fiba.activity.ScreenLocker
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenPresenter

/**
 * Example: if the returned configuration is fed back to the interactor, gameId and scrollToLive
 * are null, so no game is flagged for scrolling.
 */
class DaySchedulePresenter(
        gameLoader: EventListScreenContract.GameLoadingInteractor,
        navigationManager: UriNavigationManager,
        res: Resources,
        screenLocker: ScreenLocker,
        private val configuration: DayScheduleConfiguration,
        admobLoader: AdmobLoader,
        adInterval: Int
) : EventListScreenPresenter(
        gameLoader,
        navigationManager,
        res,
        screenLocker,
        admobLoader,
        adInterval),
        Configurable<Parcelable> {

    // Only day and phase are kept; the one-time scroll targets are not restored
    override fun getConfiguration(): Parcelable =
            DayScheduleConfiguration(configuration.calendarDay, configuration.phaseName, null, null)
}
