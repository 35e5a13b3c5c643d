/*
 * Provides the latest screen's list setup: the presenter as its contract, the delegate set that
 * renders each item, the adapter, a scroll listener and a configuration that joins them on a
 * RecyclerView. Every click and scroll callback is a call on the same presenter, so all user
 * actions on the list route back to it. The @JvmStatic companion functions compile to static
 * methods, usable without a module instance.
 */
package com.jalnenix.fiba.screen.latest

import android.content.res.Resources

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.adapter.SimpleAdapterDelegate
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.admob.LoadingNativeAdsDelegate
import com.jalnenix.fiba.delegates.fixture.FixtureDelegateLive
import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePost
import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePre
import com.jalnenix.fiba.screen.medialist.delegates.ArticleDelegate
import com.jalnenix.fiba.screen.medialist.delegates.GalleryDelegate
import com.jalnenix.fiba.screen.medialist.delegates.VideoDelegate

import io.swagger.client.model.Article
import io.swagger.client.model.Bootstrap
import io.swagger.client.model.Video

class LatestScreenModule(activity: AppCompatActivity) : BaseActivityModule(activity) {

    companion object {

        /**
         * Casts the concrete presenter to the contract type so the providers below depend only on
         * the interface; the cast fails at runtime if the class does not implement it.
         */
        @JvmStatic
        fun provideHomeScreenPresenter(presenter: LatestScreenPresenter) = presenter as LatestScreenContract.Presenter

        /**
         * lang and bootstrap go only to the live hero and no-favourites delegates, and
         * allowYoutube only to the hero video delegate.
         */
        @JvmStatic
        fun provideDelegatesManager(
                presenter: LatestScreenContract.Presenter,
                lang: String,
                bootstrap: Bootstrap,
                resources: Resources,
                allowYoutube: Boolean
        ): AdapterDelegatesManager {
            // Resolved once with no theme and shared by the slider delegate and the live fixture
            // delegate.
            val liveIndicatorColor = ResourcesCompat.getColor(resources, R.color.liveIndicator, null)

            // The rules given to ArticleDelegate and VideoDelegate reject position 0, so these two
            // never handle the item at the top of the list.
            return DefaultDelegatesManager()
                    .addDelegate(LatestHeroArticleDelegate(presenter::onArticleClicked))
                    .addDelegate(LatestHeroVideoDelegate(allowYoutube, presenter::onVideoClicked))
                    .addDelegate(LatestHeroLiveDelegate(presenter::onLiveHeroClickListener, lang))
                    .addDelegate(LatestHeroGalleryDelegate(presenter::onGalleryClicked))
                    .addDelegate(LatestNoFavsDelegate(presenter::onSelectFavsClicked, bootstrap))
                    .addDelegate(LatestSliderDelegate(presenter::onGameClicked, liveIndicatorColor))
                    .addDelegate(SimpleAdapterDelegate(com.jalnenix.fiba.R.id.delegate_latest_no_media_content, R.layout.delegate_latest_stay_tuned))
                    .addDelegate(LatestCountdownDelegate())
                    .addDelegate(ArticleDelegate(presenter::onArticleClicked, R.layout.delegate_media_article_latest, DelegateRule { position, data -> position != 0 && data is Article }))
                    .addDelegate(VideoDelegate(presenter::onVideoClicked, R.layout.delegate_media_video_latest, DelegateRule { position, data -> position != 0 && data is Video }))
                    .addDelegate(GalleryDelegate(presenter::onGalleryClicked))
                    .addDelegate(FixtureDelegatePre(presenter::onGameClicked, true, R.layout.delegate_fixture_pre_latest_single))
                    .addDelegate(FixtureDelegateLive(presenter::onGameClicked, liveIndicatorColor, R.layout.delegate_fixture_live_latest_single))
                    .addDelegate(FixtureDelegatePost(presenter::onGameClicked, true, R.layout.delegate_fixture_post_latest_single))
                    .addDelegate(LoadingNativeAdsDelegate())

        }

        @JvmStatic
        fun provideAdapter(): ListDelegateAdapter<Any> {
            // Typed as ListDelegateAdapter<Any> so one adapter holds the mixed items the delegates
            // accept; it has no delegates until configure sets them.
            return LatestAdapter()
        }

        /**
         * The lambdas defer the calls, so the presenter is invoked each time the listener reports
         * approaching or leaving the top, not when the listener is built.
         */
        @JvmStatic
        fun provideScrollListener(resources: Resources, presenter: LatestScreenContract.Presenter): RecyclerView.OnScrollListener =
                ReachingTopScrollListener(resources, { presenter.onApproachingTop() }, { presenter.onLeavingTop() })

        @JvmStatic
        fun provideRecyclerConfiguration(adapter: ListDelegateAdapter<Any>,
                                         delegatesManager: AdapterDelegatesManager,
                                         layoutManager: RecyclerView.LayoutManager,
                                         scrollListener: RecyclerView.OnScrollListener): RecyclerViewConfiguration {
            // Nothing touches the RecyclerView until configure runs; the four collaborators are
            // only captured here.
            return object : RecyclerViewConfiguration {
                override fun configure(it: RecyclerView) = with(it) {
                    this.layoutManager = layoutManager
                    // apply sets the delegates manager on the adapter and returns that same
                    // adapter, which let then passes to setAdapter.
                    adapter.apply { setDelegatesManager(delegatesManager) }
                            .let(::setAdapter)
                    // Calling configure again on the same RecyclerView adds this listener a second
                    // time, doubling its callbacks.
                    addOnScrollListener(scrollListener)
                    Unit
                }
            }
        }

        /**
         * A build-time constant, so whether YouTube videos are allowed is fixed for each build.
         */
        @JvmStatic
        fun provideAllowYoutubeVideos(): Boolean = BuildConfig.YOUTUBE_ALLOWED

    }

}
