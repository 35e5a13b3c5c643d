/*
 * Splash activity that checks whether Google Play services are available and reports the result to
 * its presenter. The check runs in onResume, but if the presenter does not exist yet a flag defers
 * it to showContent. When the build config does not require Play services, the check is skipped
 * and reported as ready. When they are unavailable, the platform error dialog is shown, and
 * cancelling it reports them as unavailable.
 */
package com.jalnenix.fiba.screen.launcher

import android.os.Bundle
import android.os.Parcelable

import com.fiba.bcl.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.activity.FibaActivity

import timber.log.Timber

class LauncherScreenActivity : FibaActivity(), LauncherScreenContract.View {

    private var playServicesCheckRequired = false

    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, parcelable: Parcelable?): Any {
        val builder = (componentBuilder as LauncherScreenComponent.Builder)
                .activityModule(LauncherScreenModule(this))
        return builder.build()
    }

    override fun inject(screenComponent: Any) {
        (screenComponent as LauncherScreenComponent).injectMembers(this)
    }

    override fun getContentLayout(): Int {
        return R.layout.screen_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before calling super, so the value is already in place when the base onCreate runs.
        pushEnabled = false
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        if (screenPresenter == null) {
            // presenter is not created yet
            // it will be called from showContent method
            playServicesCheckRequired = true
        } else {
            checkPlayServices()
        }
    }

    override fun showContent() {
        super.showContent()

        // The flag is never reset here, so once it is set every later showContent repeats the
        // check.
        if (playServicesCheckRequired) {
            checkPlayServices()
        }
    }

    private fun checkPlayServices() {
        if (BuildConfig.GOOGLE_PLAY_SERVICES_REQUIRED) {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val status = googleApiAvailability.isGooglePlayServicesAvailable(this)
            if (status != ConnectionResult.SUCCESS) {

                // Request code 0; the safe call skips show when getErrorDialog returns no dialog
                // for this status.
                GoogleApiAvailability.getInstance().getErrorDialog(
                        this,
                        status,
                        0
                ) { // OnCancelListener. It will be invoked only on error dialog cancel
                    // (or press back button when dialog is showing)
                    (screenPresenter as? LauncherScreenContract.Presenter?)?.onPlayServicesUnavailable()
                }?.show() // show error dialog when it is created
            } else {
                // Passes false because a real check succeeded, so no skip warning is logged.
                onPlayServicesReady(false)
            }
        } else {
            // Reached when the build flag turns the requirement off; the presenter is still told
            // services are ready.
            onPlayServicesReady(true)
        }
    }

    private fun onPlayServicesReady(skipped: Boolean) {
        if (skipped) {
            Timber.w("GooglePlayServicesAvailable check skipped because of specific flavor.")
        }

        (screenPresenter as? LauncherScreenContract.Presenter?)?.onPlayServicesReady()
    }

}
