/*
 * Provides the parts of a media list screen for dependency injection. These are the presenter, a
 * delegates manager whose item delegates send clicks to a presenter, and a scroll listener that
 * reports paging to one. They also include an adapter built from the manager and listener, and a
 * configuration that installs that adapter and a layout manager on a recycler view. The fragment's
 * holder applies that configuration in bind.
 */
package com.jalnenix.fiba.screen.medialist

import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.admob.NativeAdsDelegate
import com.jalnenix.fiba.screen.medialist.delegates.ArticleDelegate
import com.jalnenix.fiba.screen.medialist.delegates.GalleryDelegate
import com.jalnenix.fiba.screen.medialist.delegates.VideoDelegate
import com.jalnenix.fiba.view.paging.ListPagingAdapter
import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener

open class MediaListModule {

  /**
   * The list presenter of a media list module; includes YouTube videos as the build allows.
   */
  open fun provideScreenPresenter(
    loadingInteractor: MediaListContract.MediaListInteractor, uriNavigationManager: UriNavigationManager,
    admobLoader: AdmobLoader
  ): MediaListContract.Presenter =
    MediaListPresenter(loadingInteractor, uriNavigationManager, admobLoader, BuildConfig.YOUTUBE_ALLOWED)

  companion object {

  @JvmStatic
  fun provideDelegatesManager(presenter: MediaListContract.Presenter): AdapterDelegatesManager {
    // Each content delegate gets the matching presenter click method as its callback. The ads
    // delegate takes no callback.
    return DefaultDelegatesManager()
      .addDelegate(ArticleDelegate(presenter::onArticleClick))
      .addDelegate(VideoDelegate(presenter::onVideoClick))
      .addDelegate(GalleryDelegate(presenter::onGalleryClick))
      .addDelegate(NativeAdsDelegate())
  }

  @JvmStatic
  fun provideScrollListener(presenter: MediaListContract.Presenter):RecyclerViewOnScrollPageListener{
    return RecyclerViewOnScrollPageListener(presenter)
  }

  @JvmStatic
  fun provideMediaListAdapter(delegatesManager: AdapterDelegatesManager,scrollListener: RecyclerViewOnScrollPageListener):ListDelegateAdapter<Any>{
    // The plain adapter is wrapped together with the scroll listener, and the delegates manager is
    // set on the returned wrapper, not on the inner adapter.
    return ListPagingAdapter(ListDelegateAdapter(),scrollListener).
      apply { setDelegatesManager(delegatesManager) }
  }

  @JvmStatic
  fun provideRecyclerConfiguration(lm: RecyclerView.LayoutManager, feedAdapter:ListDelegateAdapter<Any>):RecyclerViewConfiguration{
    return object : RecyclerViewConfiguration{
      /**
       * This runs from the fragment holder's bind, which reads this adapter back from the recycler
       * view right after it is set.
       */
      override fun configure(it: RecyclerView) {
        it.layoutManager = lm
        it.adapter = feedAdapter
      }
    }
  }
}
}
