/*
 * Drives the crowd amp screen. It reads the Android package name from bootstrap, shows the CTA
 * only when that name exists, and on a CTA tap launches the installed app or opens its store page.
 * Side navigation and back handling are delegated to the injected presenter and listener.
 */
package com.jalnenix.fiba.screen.crowdamp

import android.content.Intent
import android.net.Uri

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.R
import com.jalnenix.fiba.navigation.FibaNavigationPresenter
import com.jalnenix.fiba.navigation.IntentFactory
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener

import io.swagger.client.model.Bootstrap

class CrowdAmpScreenPresenter(
        backNavigationListener: BackNavigationListener,
        private val navigationPresenter: FibaNavigationPresenter,
        bootstrap: Bootstrap,
        private val intentFactory: IntentFactory
) : BasePresenter<CrowdAmpScreenContract.View>(),
        NavigationContract.Presenter by navigationPresenter,
        BackNavigationListener by backNavigationListener,
        CrowdAmpScreenContract.Presenter {

    private val crowdAmpPackageName: String? = bootstrap.crowdamp?.android?.packageName

    init {
        // Marks the crowd amp entry as selected in the side navigation as soon as the presenter is
        // built.
        navigationPresenter.selectedItemId = R.id.sidebar_crowd_amp
    }

    override fun attachView(view: CrowdAmpScreenContract.View) {
        super.attachView(view)

        if (crowdAmpPackageName != null) {
            view.displayCta()
        }
    }

    override fun performCtaAction() {
        crowdAmpPackageName?.let { packageName ->
            intentFactory.packageManager.getLaunchIntentForPackage(packageName).let {
                it ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=%s".format(packageName)))
            }.let {
                // view is null after detaching, and then no intent is started.
                view?.startIntent(it)
            }
        }
    }

    override fun detachView() {
        navigationPresenter.viewReference.clear()
    }
}
