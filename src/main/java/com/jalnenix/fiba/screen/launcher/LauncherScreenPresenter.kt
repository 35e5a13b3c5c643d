/*
 * Holds the launcher until the activity signals that Play services are ready, then opens the
 * "latest" screen and closes itself. The navigation is set up in attachView by combining the
 * services signal with the ad prefetch stream. It runs only while the lifecycle is resumed and
 * fires for the first combined value only. If services are unavailable, the launcher simply closes
 * without navigating.
 */
package com.jalnenix.fiba.screen.launcher

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.backnavigation.NavigationManagerBackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.latest.LatestScreenContract

import rx.Observable
import rx.subjects.PublishSubject

import timber.log.Timber

class LauncherScreenPresenter(
        val navigationManager: UriNavigationManager,
        private val lifecycleManager: LifecycleManager,
        private val generalAdmobLoader: AdmobLoader,
        private val contentAdmobLoader: AdmobLoader,
        private val statsAdmobLoader: AdmobLoader,
        private val gamesAdmobLoader: AdmobLoader
) : BasePresenter<LauncherScreenContract.View>(), BackNavigationListener by NavigationManagerBackNavigationListener(navigationManager), LauncherScreenContract.Presenter {

    /**
     * A PublishSubject does not replay, so a ready signal sent before attachView subscribes is not
     * seen by the combination.
     */
    private val servicesSubject = PublishSubject.create<Unit>()
    /**
     * startWith(Unit) gives this stream a value at once, so the combination below can fire as soon
     * as services are ready. The four prefetches, limited by take(1), add at most one later value.
     */
    private val admobInitialization = Observable.combineLatest(
            generalAdmobLoader.prefetch(),
            contentAdmobLoader.prefetch(),
            statsAdmobLoader.prefetch(),
            gamesAdmobLoader.prefetch()
    ) { _, _, _, _ -> }.take(1).startWith(Unit)

    override fun attachView(view: LauncherScreenContract.View) {
        super.attachView(view)

        // take(1) limits this to a single navigation even if onPlayServicesReady is called
        // repeatedly.
        addSubscription(
                Observable.combineLatest(
                        servicesSubject.asObservable(),
                        admobInitialization
                ) { _, _ -> }
                        .compose(lifecycleManager.subscribeWhileResumed())
                        .take(1)
                        .subscribe({
                            navigationManager.navigate(object : LatestScreenContract.Configuration {
                                override val authority: String
                                    get() = "latest"
                            })
                            // Closing after navigating removes the launcher, so back navigation
                            // from the latest screen does not return here.
                            navigationManager.closeCurrentScreen()
                        }) { Timber.e(it) }
        )
    }

    override fun onPlayServicesReady() {
        servicesSubject.onNext(Unit)
    }

    override fun onPlayServicesUnavailable() {
        Timber.e("Play services unavailable")
        // Only closes the screen; unlike the ready path, nothing is opened in its place.
        navigationManager.closeCurrentScreen()
    }
}
