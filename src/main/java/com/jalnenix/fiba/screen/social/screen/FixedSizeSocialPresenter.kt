/*
 * Loads the social feed as a single unpaged list: the base presenter is given Int.MAX_VALUE as its
 * page size, and each loadPage call replaces the whole list via setItems. The contentShown flag is
 * set after the first non-empty result. It decides how later empty results and errors appear, so
 * content already on screen is kept instead of being swapped for a no-data or error state.
 */
package com.jalnenix.fiba.screen.social.screen

import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UrlNavigationCommand
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.social.base.SocialContract
import com.jalnenix.fiba.screen.social.base.SocialPresenter
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class FixedSizeSocialPresenter(
    backNavigationListener: BackNavigationListener,
    bottomNavigationPresenter: BottomNavigationPresenter,
    urlNavigationCommand: UrlNavigationCommand,
    interactor: SocialContract.SocialInteractor,
    upNavigationListener: UpNavigationListener
) : SocialPresenter(backNavigationListener,
    bottomNavigationPresenter,
    urlNavigationCommand,
    interactor, Int.MAX_VALUE,
    upNavigationListener) {

    /**
     * Becomes true once a non-empty list has reached the view and is never reset here. For
     * example, a failed reload after content was shown calls onLoaded rather than onError.
     */
    private var contentShown = false

    override fun attachView(view: SocialContract.View) {
        super.attachView(view)
        // Hides the footer loading indicator after the base attach, as this presenter never turns
        // it on.
        view.setListLoadingIndicatorVisibility(false)
    }

    override fun loadPage(offset: Int) {
        // The full loading state is shown on every load, including reloads after content is
        // already visible.
        getView()?.onLoading()
        addSubscription(interactor
            .observeSocialFeed(offset)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { items ->
                    getView()?.run {
                        // On an empty result the no-data state appears only if nothing was shown
                        // before; otherwise the old items stay and loading just ends.
                        if (items.isEmpty()) {
                            if (!contentShown) {
                                onNoData()
                            } else {
                                onLoaded()
                            }
                        } else {
                            setItems(items)
                            onLoaded()
                            contentShown = true
                        }
                    }
                },
                {
                    if (!contentShown) {
                        getView()?.onError()
                    } else {
                        getView()?.onLoaded()
                    }
                    Timber.e(it)
                }
            )
        )
    }
}
