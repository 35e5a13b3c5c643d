/*
 * Groups the screen's MVP interfaces. The presenter also acts as the side navigation presenter and
 * handles the CTA, the view shows the CTA and starts intents, and the configuration adds no Uri
 * parameters.
 */
package com.jalnenix.fiba.screen.crowdamp

import android.content.Intent
import android.net.Uri

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.screen.configuration.FibaConfiguration

interface CrowdAmpScreenContract {

    interface Presenter : MvpPresenter<View>, NavigationContract.Presenter {
        fun performCtaAction()
    }

    interface View {
        fun displayCta()
        fun startIntent(intent: Intent)
    }

    interface Configuration : FibaConfiguration {
        override fun applyParams(builder: Uri.Builder): Uri.Builder = builder
    }
}
