/*
 * Defines the roles of a paged media list. The interactor supplies media items by offset and
 * limit. The presenter handles item clicks and the last item becoming visible. The view replaces
 * or appends list items and toggles a list loading indicator.
 */
package com.jalnenix.fiba.screen.medialist

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.paging.OnRecyclerViewLastItemVisibleListener
import io.swagger.client.model.Article
import io.swagger.client.model.Gallery
import io.swagger.client.model.MediaItem
import rx.Observable

interface MediaListContract {

  interface View : ScreenView, LoadingView {
    fun showList(feed: List<Any>): Unit?
    fun addItems(items: List<Any>): Unit?
    fun setListLoadingIndicatorVisibility(visibility: Boolean)
  }

  interface Presenter : MvpPresenter<View>, OnRecyclerViewLastItemVisibleListener {
    fun onArticleClick(article: Article)
    fun onVideoClick(media: MediaItem)
    fun onGalleryClick(gallery: Gallery)
  }

  interface MediaListInteractor {
    fun observeMediaFeed(offset : Int , limit : Int):Observable<List<MediaItem>>
  }


  /**
   * The analyticsId values are the labels sent with analytics events for each list type.
   */
  enum class MediaType {NEWS,VIDEOS;

    val analyticsId
      get() = when(this) {
        NEWS -> "media news"
        VIDEOS -> "media videos"
      }
  }
}
