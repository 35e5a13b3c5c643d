/*
 * Turns a tapped project into navigation. It hands either the project's own URL or its first
 * license's URL to UriNavigationManager as a Uri. Back and up navigation are delegated to the
 * injected listeners.
 */
package com.jalnenix.fiba.screen.licenses

import com.jalnenix.ffcommon.base.activity.di.PerActivity
import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.licenses.model.ProjectInfo
import com.jalnenix.fiba.ext.toUri
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import javax.inject.Inject

@PerActivity
class LicensesScreenPresenter @Inject constructor(
    private val navigationManager: UriNavigationManager,
    backNavigationListener: BackNavigationListener,
    upNavigationListener: UpNavigationListener
) : BasePresenter<LicensesScreenContract.View>(), LicensesScreenContract.Presenter,
    BackNavigationListener by backNavigationListener,
    UpNavigationListener by upNavigationListener {

    override fun openLicense(projectInfo: ProjectInfo) {
        // Only the first license counts; a project with no licenses, or whose first license URL is
        // null or blank such as "  ", triggers no navigation.
        projectInfo.licenses().firstOrNull()?.url()?.takeIf { it.isNotBlank() }?.let {
            navigationManager.navigate(it.toUri())
        }
    }

    override fun openProject(projectInfo: ProjectInfo) {
        // Same rule for the project URL: null or blank means nothing happens.
        projectInfo.url()?.takeIf { it.isNotBlank() }?.let { navigationManager.navigate(it.toUri()) }
    }
}
