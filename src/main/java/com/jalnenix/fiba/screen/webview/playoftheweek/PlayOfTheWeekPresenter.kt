/*
 * Drives the Play of the Week screen. Side-menu calls are delegated to the navigation presenter,
 * with this screen's item selected on creation. A screen view is sent on attach. load checks the
 * configured URL against bootstrap data before handing the view a loading config. Clicked links
 * are passed to the URI navigation manager.
 */
package com.jalnenix.fiba.screen.webview.playoftheweek

import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.R
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.ext.toUri
import com.jalnenix.fiba.navigation.FibaNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.webview.WebScreenContract
import com.jalnenix.fiba.screen.webview.WebScreenPresenter
import io.swagger.client.model.Bootstrap

class PlayOfTheWeekPresenter(
        backNavigationListener: BackNavigationListener,
        private val navigationPresenter: FibaNavigationPresenter,
        private val analyticsTracker: FibaAnalyticsTracker,
        private val configuration: PlayOfTheWeekContract.Configuration,
        private val uriNavigationManager: UriNavigationManager,
        private val bootstrap: Bootstrap
) : WebScreenPresenter(backNavigationListener),
        NavigationContract.Presenter by navigationPresenter,
        PlayOfTheWeekContract.Presenter {

    init {
        navigationPresenter.selectedItemId = R.id.sidebar_play_of_the_week
    }

    override fun getView() = super.getView() as? PlayOfTheWeekContract.View

    override fun attachView(view: WebScreenContract.View) {
        super.attachView(view)
        analyticsTracker.sendScreenView("Play of the Week Vote")
    }

    /**
     * Returns null unless the configured URL is one of the bootstrap playOfTheWeek values. For
     * example, with values {en: A, fr: B}, a configured URL C gives null, and load then reports an
     * error.
     */
    override fun getUrl(): String? =
            configuration.playOfTheWeekUrl
                .takeIf { bootstrap.playOfTheWeek?.values?.contains(it) == true }

    /**
     * @param url clicked link from web page
     */
    override fun onUrlClicked(url: String) {
        uriNavigationManager.navigate(url.toUri())
    }

    /**
     * The elvis branch also runs when the view is not a PlayOfTheWeekContract.View, because the
     * safe call then yields null.
     */
    override fun load() =
        getUrl()?.let {
            getView()?.loadConfig(
                    PlayOfTheWeekContract.WebScreenLoadingConfig(
                            it,
                            bootstrap.internalUrls
                    )
            )

        } ?: view?.onError()

    override fun detachView() {
        navigationPresenter.viewReference.clear()
    }

}
