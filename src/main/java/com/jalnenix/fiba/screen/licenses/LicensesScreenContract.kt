/*
 * Groups the MVP types of the licenses screen: a plain screen view, a presenter that also handles
 * up navigation and opens either a project's page or its license, and a configuration marker.
 */
package com.jalnenix.fiba.screen.licenses

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.ffcommon.licenses.model.ProjectInfo
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.configuration.FibaConfiguration

class LicensesScreenContract {

    interface View : ScreenView

    interface Presenter : MvpPresenter<View>, UpNavigationListener {

        fun openLicense(projectInfo: ProjectInfo)

        fun openProject(projectInfo: ProjectInfo)
    }

    interface Configuration : FibaConfiguration
}
