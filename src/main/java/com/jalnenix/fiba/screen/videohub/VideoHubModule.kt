/*
 * Binds the concrete presenter and pager adapter to their interface types, then wraps the adapter
 * in a ViewPagerConfiguration that the activity applies to its pager.
 */
package com.jalnenix.fiba.screen.videohub

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule
import dagger.Module
import dagger.Provides

@Module
class VideoHubModule(activity: AppCompatActivity) : BaseActivityModule(activity) {
    @Provides
    fun provideScreenPresenter(presenter: VideoHubPresenter): VideoHubContract.Presenter = presenter

    @Provides
    fun providePagerAdapter(adapter: VideoHubPagerAdapter): PagerAdapter = adapter

    companion object {
        @Provides
        @JvmStatic
        fun providePagerConfiguration(adapter: PagerAdapter): ViewPagerConfiguration {
            return object : ViewPagerConfiguration {
                override fun configure(viewPager: ViewPager) {
                    viewPager.adapter = adapter
                }
            }
        }
    }
}
