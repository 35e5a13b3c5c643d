/*
 * Presenter for a static hub screen. When a view attaches, it first reports a screen view if an
 * analytics name is set. It then loads the hub named in the configuration on the io scheduler and
 * passes the title and cards to the view on the main thread. onAction turns each card action into
 * a navigation target, and back navigation is delegated to the injected listener.
 */
package com.jalnenix.fiba.screen.statichub

import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.ext.toScreenConfiguration
import com.jalnenix.fiba.ext.toUri
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.staticcontent.StaticContentConfiguration

import io.swagger.client.model.StaticCardAction
import io.swagger.client.model.StaticCardActionExternal
import io.swagger.client.model.StaticCardActionInternal
import io.swagger.client.model.StaticCardActionStaticContent
import io.swagger.client.model.StaticCardActionStaticHub

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

open class StaticHubPresenter @JvmOverloads constructor(
                              private val loadingInteractor: StaticHubContract.LoadingInteractor,
                              private val navigationManager: UriNavigationManager,
                              conf: StaticHubContract.Configuration,
                              backNavigationListener: BackNavigationListener,
                              private val analyticsTracker: FibaAnalyticsTracker,
                              private val forceExternal: Boolean = false)
    : ConfigurablePresenter<StaticHubContract.View, StaticHubContract.Configuration>(conf),
        BackNavigationListener by backNavigationListener,
        StaticHubContract.Presenter {

    final override fun attachView(view: StaticHubContract.View) {
        super.attachView(view)
        // A null or empty analytics name sends no screen view.
        configuration.analyticsName?.takeIf { it.isNotEmpty() }?.let {
            analyticsTracker.sendScreenView(it)
        }
        // Load errors are only logged, so a failed load leaves the view without a title or cards.
        addSubscription(loadingInteractor.load(configuration.hubName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The view is read when the result arrives, and the safe calls skip the update
                    // if no view is attached by then.
                    this.view?.setTitle(it.title)
                    this.view?.setCards(it.cards)
                }, {
                    Timber.e(it)
                })
        )
    }

    final override fun onAction(action: StaticCardAction) {
        // Nested hubs open with a null analytics name, so those screens send no screen view.
        // Action types that are not listed are logged and otherwise ignored.
        when (action) {
            is StaticCardActionExternal -> navigationManager.navigate(action.link.toUri())
            is StaticCardActionStaticHub -> navigationManager.navigate(StaticHubConfiguration(action.staticHubId, null))
            is StaticCardActionStaticContent -> navigationManager.navigate(StaticContentConfiguration(action.staticContentId))
            is StaticCardActionInternal -> if (forceExternal) {
                // With forceExternal set, internal links open as plain URIs, the same way external
                // links do.
                navigationManager.navigate(action.link.toUri())
            } else {
                navigationManager.navigate(action.toScreenConfiguration())
            }
            else -> Timber.e("Action is not supported: $action")
        }
    }
}
