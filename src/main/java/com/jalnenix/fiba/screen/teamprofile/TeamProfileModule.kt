/*
 * Dagger module for the team profile screen. It binds the concrete presenter, the three
 * team-specific list interactors, a stats title formatter and the team filter pager adapter to the
 * contract types that injected code requests. The adapter and a page change listener are then
 * combined into a ViewPagerConfiguration, which installs both on the pager, so that changing tabs
 * reaches the presenter's onFilterSelected. The providers sit in the companion object with
 * @JvmStatic, so Dagger calls them without a module instance.
 */
package com.jalnenix.fiba.screen.teamprofile

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.screen.medialist.MediaListContract
import com.jalnenix.fiba.screen.playersroster.PlayersRosterContract
import com.jalnenix.fiba.screen.statslist.StatsListContract
import com.jalnenix.fiba.screen.teamprofile.interactors.TeamProfileMediaListInteractor
import com.jalnenix.fiba.screen.teamprofile.interactors.TeamProfilePlayersRosterInteractor
import com.jalnenix.fiba.screen.teamprofile.interactors.TeamProfileStatsListInteractor
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFilter
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFiltersPagerAdapter
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener
import dagger.Module
import dagger.Provides

@Module
class TeamProfileModule(activity: AppCompatActivity,
                        @JvmField val config: TeamProfileContract.Configuration) : BaseActivityModule(activity) {

    companion object {

        @JvmStatic
        @Provides
        fun provideScreenPresenter(presenter: TeamProfilePresenter): TeamProfileContract.Presenter = presenter

        @JvmStatic
        @Provides
        fun provideMediaListInteractor(interactor: TeamProfileMediaListInteractor): MediaListContract.MediaListInteractor = interactor

        @JvmStatic
        @Provides
        fun provideStatsListInteractor(interactor: TeamProfileStatsListInteractor): StatsListContract.StatsListInteractor = interactor

        @JvmStatic
        @Provides
        fun providePlayersRosterInteractor(interactor: TeamProfilePlayersRosterInteractor): PlayersRosterContract.PlayersRosterInteractor = interactor

        @JvmStatic
        @Provides
        fun providePagerAdapter(adapter: TeamFiltersPagerAdapter): FragmentTabPagerAdapter<TeamFilter> = adapter

        /**
         * The listener receives the adapter together with a reference to
         * TeamProfilePresenter.onFilterSelected. That method stores the chosen filter in the
         * configuration and reports the screen view to analytics.
         */
        @JvmStatic
        @Provides
        fun provideOnPageListener(adapter: FragmentTabPagerAdapter<TeamFilter>,
                                  presenter: TeamProfilePresenter): ViewPagerOnPageChangeListener<TeamFilter>
                = ViewPagerOnPageChangeListener(adapter, presenter::onFilterSelected)

        /**
         * Here the lambda receives the pager being configured. It sets the adapter first and only
         * then registers the page listener.
         */
        @JvmStatic
        @Provides
        fun provideViewPagerConfiguration(adapter: FragmentTabPagerAdapter<TeamFilter>,
                                          pageListener: ViewPagerOnPageChangeListener<TeamFilter>)
                = ViewPagerConfiguration {
            it.adapter = adapter
            it.addOnPageChangeListener(pageListener)
        }

        @JvmStatic
        @Provides
        fun provideStatsTitleFormatter(f: TeamStatsTitleFormatter): StatsListContract.StatsTitleFormatter = f
    }
}
