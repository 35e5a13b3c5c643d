/*
 * Supplies the bindings for the standings screen. The presenter, pager adapter and loading
 * interactor are each bound to their concrete types. A ViewPagerConfiguration attaches the adapter
 * to a pager and passes page changes on to the presenter. The configuration that StandingsActivity
 * passes in is kept as a public JVM field.
 */
package com.jalnenix.fiba.screen.standings

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import dagger.Module
import dagger.Provides

/**
 * See [BaseActivityModule]
 */
@Module
class StandingsModule(
    activity: AppCompatActivity,
    @JvmField val configuration: StandingsConfiguration
) : BaseActivityModule(activity) {

    companion object {

        @Provides
        @JvmStatic
        fun provideScreenPresenter(presenter: StandingsPresenter): StandingsContract.Presenter = presenter

        @Provides
        @JvmStatic
        fun providePagerAdapter(adapter: StandingsPagerAdapter): FragmentTabPagerAdapter<StandingsTab> = adapter

        @Provides
        @JvmStatic
        fun providePagerConfiguration(
            pagerAdapter: FragmentTabPagerAdapter<StandingsTab>,
            presenter: StandingsContract.Presenter
        ): ViewPagerConfiguration {
            // Each selected page index is looked up in the adapter's current tab list, so
            // selecting position 1 reports tabs[1]. That list must match the pages the pager
            // shows, or the lookup goes out of bounds.
            return ViewPagerConfiguration { viewPager ->
                viewPager.adapter = pagerAdapter
                viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageSelected(position: Int) {
                        presenter.onTabSelected(pagerAdapter.tabs[position])
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
            }
        }

        /**
         * Wherever the interactor contract is requested, standings data is loaded by
         * StoreStandingsLoadingInteractor.
         */
        @Provides
        @JvmStatic
        fun provideLoadingInteractor(
            loadingInteractor: StoreStandingsLoadingInteractor
        ): StandingsContract.StandingsDataLoadingInteractor = loadingInteractor
    }

}
