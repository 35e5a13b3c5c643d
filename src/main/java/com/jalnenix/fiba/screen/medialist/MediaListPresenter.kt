/*
 * Presenter for a media list screen: when a view attaches, it loads the first page of the media
 * feed and a batch of ads, merges them and pushes the result to the view. It also turns item
 * clicks into navigation to article, video or gallery screens. Feed and ads are joined with
 * combineLatest, so the view is refreshed each time either source emits again. Every attachView
 * call starts a new load and registers one more subscription.
 */
package com.jalnenix.fiba.screen.medialist

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.ext.filterVideoTypes
import com.jalnenix.fiba.ext.insertAdPeriodically
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.article.ArticleScreenConfiguration
import com.jalnenix.fiba.screen.gallery.GalleryScreenConfiguration
import com.jalnenix.fiba.screen.livebasketballtv.video.LBTVVideoScreenConfiguration
import com.jalnenix.fiba.screen.video.VideoConfiguration

import io.swagger.client.model.Article
import io.swagger.client.model.Gallery
import io.swagger.client.model.LbtvVideo
import io.swagger.client.model.MediaItem
import io.swagger.client.model.Video

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

open class MediaListPresenter(
    internal val interactor: MediaListContract.MediaListInteractor,
    private val navigationManager: UriNavigationManager,
    private val admobLoader: AdmobLoader,
    internal val includeYoutubeVideos: Boolean
) : BasePresenter<MediaListContract.View>(), MediaListContract.Presenter {

    override fun attachView(view: MediaListContract.View) {
        super.attachView(view)

        // The loading indicator is only ever switched off here, since no further pages are loaded
        // (see onScrollLastItemVisible).
        view.setListLoadingIndicatorVisibility(false)

        loadPage()
    }

    /**
     * Protected and open so subclasses can replace the loading; here only one page is requested,
     * with offset 0 and limit 50.
     */
    protected open fun loadPage() {
        view?.onLoading()

        val mediaLoader = interactor
                .observeMediaFeed(offset = 0, limit = 50)
                .filterVideoTypes(includeYoutubeVideos)
        val adsLoader = admobLoader.loadAd(5)

        // combineLatest waits until both feed and ads have emitted once, then rebuilds ScreenData
        // on every later emission from either.
        val pageLoader =
                Observable.combineLatest(mediaLoader, adsLoader) { mediaList, ads ->
                    // An empty list is shown as is, otherwise ads are inserted every 10 items
                    val contentMedia = mediaList.takeIf(List<MediaItem>::isEmpty)
                    // filterNotNull drops any null entries from the merged list. For a feed of 0
                    // items the result is data = [] and empty = true, so the view gets onNoData
                    // and then an empty showList.
                    ScreenData(
                            data = contentMedia ?: mediaList.insertAdPeriodically(ads, 10, true).filterNotNull(),
                            empty = mediaList.isEmpty()
                    )
                }
        // Results arrive on the Android main thread so the view can be touched directly; an error
        // ends the stream, so nothing more is shown until loadPage runs again.
        val loadingSubscription =
                pageLoader
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { (data, isEmpty) ->
                            view?.run {
                                // isEmpty is taken from the feed before ad insertion.
                                if (isEmpty) onNoData() else onLoaded()
                                showList(data)
                            }
                        },
                        { error ->
                            view?.onError()
                            Timber.e(error)
                        }
                    )

        addSubscription(loadingSubscription)
    }

    override fun onArticleClick(article: Article) {
        navigationManager.navigate(ArticleScreenConfiguration(article.id))
    }

    override fun onVideoClick(media: MediaItem) {
        // Only Video and LbtvVideo lead to a screen; any other MediaItem is logged as a warning
        // and the click does nothing.
        when (media) {
            is Video -> navigationManager.navigate(VideoConfiguration(media.youtubeId))
            is LbtvVideo -> navigationManager.navigate(LBTVVideoScreenConfiguration(media.id, media.isLive))
            else -> Timber.w("Unsupported media passed: $media")
        }
    }

    override fun onGalleryClick(gallery: Gallery) {
        navigationManager.navigate(GalleryScreenConfiguration(gallery.id))
    }

    override fun onScrollLastItemVisible() {
        Timber.i("End reached.")
        // Not handling scrolling to the end.
        // No further actions required
    }

    /**
     * data holds the feed items plus whatever insertAdPeriodically added, hence List<Any>; the
     * subscriber destructures it as (data, isEmpty).
     */
    internal data class ScreenData(val data: List<Any>, val empty: Boolean)
}
