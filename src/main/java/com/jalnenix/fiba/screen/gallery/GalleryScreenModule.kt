/*
 * Supplies the gallery screen's Dagger bindings: the presenter, a pager adapter, and a ViewPager
 * setup. The adapter's item delegate forwards image taps to the presenter. The pager setup
 * attaches that adapter and reports page changes back. Taps and swipes therefore both arrive at
 * the presenter interface, which updates the view.
 */
package com.jalnenix.fiba.screen.gallery

import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.common.image.ImageUrlBuilder
import com.jalnenix.ffcommon.base.adapter.ListDelegatePagerAdapter
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.ffcommon.ui.viewpager.PhotosTransformer
import com.jalnenix.fiba.activity.BaseActivityModule

import dagger.Module
import dagger.Provides

@Module
class GalleryScreenModule(activity: AppCompatActivity, @JvmField val configuration: GalleryScreenConfiguration) : BaseActivityModule(activity) {

    companion object {
        @JvmStatic
        @Provides
        fun provideGalleryScreenPresenter(presenter: GalleryScreenPresenter): GalleryScreenContract.Presenter {
            return presenter
        }

        @Provides
        @JvmStatic
        fun provideAdapter(presenter: GalleryScreenContract.Presenter, imageUrlBuilder: ImageUrlBuilder): ListDelegatePagerAdapter<Parcelable> {
            // Only one delegate is registered, so GalleryItemDelegate renders every page, and its
            // lambda calls onImageClick on each tap.
            return ListDelegatePagerAdapter(DefaultDelegatesManager()
                    .addDelegate(GalleryItemDelegate({ presenter.onImageClick() }, imageUrlBuilder)))
        }

        @Provides
        @JvmStatic
        fun provideViewPagerConfiguration(presenter: GalleryScreenContract.Presenter, adapter: ListDelegatePagerAdapter<Parcelable>): ViewPagerConfiguration {
            return object : ViewPagerConfiguration {
                override fun configure(viewPager: ViewPager) {
                    viewPager.adapter = adapter
                    viewPager.setPageTransformer(false, PhotosTransformer())
                    viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                        override fun onPageSelected(position: Int) {
                            // Sends each swipe's zero-based position to the presenter, which
                            // stores it and redraws the caption.
                            presenter.onItemSelected(position)
                        }

                    })
                    // Keeps up to five pages on each side of the current one, so nearby photos are
                    // not rebuilt when swiping back and forth.
                    viewPager.offscreenPageLimit = 5
                }

            }
        }
    }
}
