/*
 * Presenter that acts when a view attaches: it reports a screen view, sets the menu, loads the
 * configured page on the io scheduler and shows its title, picture and body. Link clicks turn into
 * URI navigation, and back navigation goes to the injected listener.
 */
package com.jalnenix.fiba.screen.staticcontent

import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.ext.toUri
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

open class StaticContentPresenter(
    private val loadingInteractor: StaticContentContract.LoadingInteractor,
    conf: StaticContentContract.Configuration,
    backNavigationListener: BackNavigationListener,
    private val uriNavigationManager: UriNavigationManager,
    private val analyticsTracker: FibaAnalyticsTracker
) : ConfigurablePresenter<StaticContentContract.View, StaticContentContract.Configuration>(conf), BackNavigationListener by backNavigationListener, StaticContentContract.Presenter {
    final override fun attachView(view: StaticContentContract.View) {
        super.attachView(view)
        // Both a null and an empty analytics name skip the screen view.
        configuration.analyticsName.let { if (it.isNullOrEmpty()) null else it }?.let { analyticsTracker.sendScreenView(it) }
        view.setActionMenuId(configuration.actionMenuId)
        // Results arrive on the main thread, and this.view is null-checked again because the view
        // may have gone by then.
        addSubscription(loadingInteractor.load(configuration.pageId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { content ->
                    this.view?.setTitle(content.title)
                    // listOfNotNull drops a missing picture or body, so the list holds zero, one
                    // or two items.
                    this.view?.setContent(listOfNotNull(content.picture, content.body))
                },
                {
                    // Errors are only logged, and the view is left as it was.
                    Timber.e(it)
                }
            ))
    }

    final override fun onUrlClicked(url: String) {
        uriNavigationManager.navigate(url.toUri())
    }
}
