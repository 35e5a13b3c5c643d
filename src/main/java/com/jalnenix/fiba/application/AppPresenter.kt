package com.jalnenix.fiba.application

import com.gigya.socialize.android.GSAPI
import com.jalnenix.common.connectivity.network.NetworkService
import com.jalnenix.ffcommon.base.mvp.application.BaseApplicationPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.ffcommon.base.navigation.NavigationCommand
import com.jalnenix.ffcommon.utils.Version
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import io.swagger.client.api.BootstrapApi
import io.swagger.client.model.Bootstrap
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Loads the bootstrap while a screen shows the splash. An app older than the minimum supported
 * version gets the force update dialog, one older than the recommended version the soft one;
 * otherwise, or once the soft update is ignored, the bootstrap graph is built and the screen shows
 * its content.
 */
class AppPresenter(
        private val closeCommand: NavigationCommand,
        private val networkService: NetworkService,
        private val restartNavigationCommand: NavigationCommand,
        private val bootstrapApi: BootstrapApi,
        private val playStoreNavigationCommand: NavigationCommand,
        private val application: FibaApp,
        private val gsapi: GSAPI
) : BaseApplicationPresenter(), BackNavigationListener {

    private var bootstrap: Bootstrap? = null

    override fun onRootViewAttached(view: RootView) {
        addSubscription(bootstrapApi.bootstrap()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onBootstrapLoaded(it) }, { Timber.e(it, "Bootstrap is not loaded.") }))
    }

    override fun onChildViewAttached(view: ScreenView) = Unit

    private fun onBootstrapLoaded(bootstrap: Bootstrap) {
        this.bootstrap = bootstrap
        val appVersion = Version(application.packageManager.getPackageInfo(application.packageName, 0).versionName)
        val recommendedVersion = bootstrap.android.recommendedVersion
        when {
            appVersion < Version(bootstrap.android.minimumSupportedVersion) -> view?.showUpdateRequiredDialog()
            recommendedVersion != null && appVersion < Version(recommendedVersion) -> view?.showUpdateAvailableDialog()
            else -> showContent(bootstrap)
        }
    }

    private fun showContent(bootstrap: Bootstrap) {
        application.createBootstrapComponent(bootstrap)
        view?.showContent()
        // Child screens attached while the root had no component get their content now.
        childViews.toList().forEach { it.showContent() }
    }

    override fun openStore() = playStoreNavigationCommand.navigate()

    override fun ignoreUpdate() {
        bootstrap?.let { showContent(it) }
    }

    override fun restartApplication() = restartNavigationCommand.navigate()

    override fun onBackButtonClicked(): Boolean {
        closeCommand.navigate()
        return true
    }
}
