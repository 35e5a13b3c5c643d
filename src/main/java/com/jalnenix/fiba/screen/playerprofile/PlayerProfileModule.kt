/*
 * Dagger module for the player profile screen that binds concrete presenter, pager adapter,
 * interactors and title formatter to the interfaces other code injects, and assembles the view
 * pager setup. The pager adapter and presenter feed a page-change listener, and that listener goes
 * with the same adapter into a ViewPagerConfiguration. Applying that configuration attaches both
 * to a ViewPager.
 */
package com.jalnenix.fiba.screen.playerprofile

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.screen.medialist.MediaListContract
import com.jalnenix.fiba.screen.playerprofile.interactor.PlayerProfileMediaListInteractor
import com.jalnenix.fiba.screen.playerprofile.interactor.PlayerProfileStatsListInteractor
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFilter
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFiltersPagerAdapter
import com.jalnenix.fiba.screen.statslist.StatsListContract
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener
import dagger.Module
import dagger.Provides

/**
 * Exposes the screen configuration as a plain JVM field and passes the activity on to
 * BaseActivityModule.
 */
@Module
open class PlayerProfileModule(
    activity: AppCompatActivity,
    @JvmField val config: PlayerProfileConfiguration
) : BaseActivityModule(activity) {

    companion object {

        @JvmStatic
        @Provides
        fun provideScreenPresenter(presenter: PlayerProfilePresenter): PlayerProfileContract.Presenter =
            presenter

        @JvmStatic
        @Provides
        fun providePagerAdapter(adapter: PlayerFiltersPagerAdapter): FragmentTabPagerAdapter<PlayerFilter> =
            adapter

        @JvmStatic
        @Provides
        fun provideStatsListInteractor(interactor: PlayerProfileStatsListInteractor): StatsListContract.StatsListInteractor =
            interactor

        @JvmStatic
        @Provides
        fun provideMediaListInteractor(interactor: PlayerProfileMediaListInteractor): MediaListContract.MediaListInteractor =
            interactor

        /**
         * Page changes go to presenter::onFilterSelected, and the listener gets the adapter
         * alongside that callback.
         */
        @JvmStatic
        @Provides
        fun provideOnPageListener(
            adapter: FragmentTabPagerAdapter<PlayerFilter>,
            presenter: PlayerProfilePresenter
        ): ViewPagerOnPageChangeListener<PlayerFilter> =
            ViewPagerOnPageChangeListener(adapter, presenter::onFilterSelected)

        @JvmStatic
        @Provides
        fun provideViewPagerConfiguration(
            adapter: FragmentTabPagerAdapter<PlayerFilter>,
            pageListener: ViewPagerOnPageChangeListener<PlayerFilter>
        ): ViewPagerConfiguration =
            object : ViewPagerConfiguration {
                // Sets the adapter first, then adds the listener with add rather than set, so
                // listeners already on the pager stay attached.
                override fun configure(viewPager: ViewPager) {
                    viewPager.adapter = adapter
                    viewPager.addOnPageChangeListener(pageListener)
                }
            }

        @JvmStatic
        @Provides
        fun provideStatsTitleFormatter(f: PlayerStatsTitleFormatter): StatsListContract.StatsTitleFormatter {
            return f
        }
    }
}
