/*
 * Presenter for one article, loading the profile from a store keyed by the configured articleId
 * and combining it with one requested native ad. The combined pair becomes a list of rows for the
 * view. A side step on each store emission caches a sharing message and the article meta, which
 * onShareClicked reads later. Bottom, back and up navigation are handed to injected objects.
 * onPageLoaded and onUrlClicked are driven by the web view delegate's callbacks, so the loading
 * state ends when the HTML finishes rendering, not when data arrives.
 */
package com.jalnenix.fiba.screen.article

import android.content.res.Resources
import com.google.android.gms.ads.formats.NativeAd
import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.common.social.sharing.Shareable
import com.jalnenix.common.social.sharing.ShareableMessage
import com.jalnenix.common.social.sharing.SharingProvider
import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.admob.toIdentifiable
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.ext.toSharingMessage
import com.jalnenix.fiba.ext.toUri
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import io.swagger.client.model.Article
import io.swagger.client.model.ArticleProfile
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import timber.log.Timber

class ArticleScreenPresenter(config: ArticleScreenConfiguration,
                             backNavigationListener: BackNavigationListener,
                             private val articleStore: Store<ArticleProfile, String>,
                             private val navigationManager: UriNavigationManager,
                             private val sharingProvider: SharingProvider,
                             val analyticsTracker: FibaAnalyticsTracker,
                             upNavigationListener: UpNavigationListener,
                             val res: Resources,
                             private val adLoader: AdmobLoader,
                             private val bottomNavigationPresenter: BottomNavigationPresenter)
    : ConfigurablePresenter<ArticleScreenContract.View, ArticleScreenConfiguration>(config),
    BottomNavigationContract.Presenter by bottomNavigationPresenter,
    BackNavigationListener by backNavigationListener,
    UpNavigationListener by upNavigationListener,
    ArticleScreenContract.Presenter {

    /**
     * Stays null until the first store emission, so a share tap before then sends no analytics
     * event.
     */
    var article: Article? = null
    private var sharingMessage: Shareable? = null

    init {
        // no bottom menu item is selected on the article screen
        bottomNavigationPresenter.selectedItemId = -1
    }

    override fun attachView(view: ArticleScreenContract.View) {
        super.attachView(view)
        // The loading state is shown before subscribing; it is cleared by onPageLoaded or replaced
        // by onError.
        getView()?.onLoading()
        // combineLatest emits only after both the store and the ad loader have emitted once, then
        // again whenever either emits. If either source errors, the whole stream ends in the error
        // branch.
        addSubscription(
            Observable.combineLatest(
                articleStore[getConfiguration().articleId]
                    .doOnNext {
                        sharingMessage = ShareableMessage.Builder()
                            .url(it.shareLink?.toSharingMessage(res))
                            .build()
                        // For a title of "Final", the screen name is "Article - Final".
                        val screenName = String.format("Article - %s", it.meta.title)
                        analyticsTracker.sendScreenView(screenName)
                        article = it.meta
                    },
                adLoader.loadAd(1),
                Func2<ArticleProfile, List<NativeAd>, Pair<ArticleProfile, List<NativeAd>>>(::Pair)
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // This local article is the ArticleProfile and shadows the article field,
                        // which holds only its meta.
                        val (article, ads) = it
                        // listOfNotNull drops a null body or a missing ad, so with no ads loaded
                        // the list has two rows, meta and body.
                        getView()?.setItems(
                            listOfNotNull(article.meta, article.body, ads.firstOrNull()?.toIdentifiable())
                        )
                        getView()?.showSharingIcon(article.shareLink != null)
                    },
                    {
                        getView()?.onError()
                        Timber.e(it)
                    }
                )
        )
    }

    override fun onPageLoaded() {
        getView()?.onLoaded()
    }

    override fun onUrlClicked(url: String) {
        navigationManager.navigate(url.toUri())
    }

    /**
     * A missing message only logs a warning; the analytics event is sent independently whenever
     * article meta is present.
     */
    override fun onShareClicked() {
        sharingMessage?.also { sharingProvider.share(it) }
            ?: Timber.w("Sharable message is null.")
        article?.title
            ?.also { analyticsTracker.sendEvent(FibaAnalyticsTracker.Category.ARTICLE, FibaAnalyticsTracker.Action.SHARED, it) }
    }
}
