/*
 * Dagger factory that builds the forced update dialog. The dialog cannot be cancelled, shows the
 * update message, and opens the store through the application presenter when its positive option
 * is chosen.
 */
package com.jalnenix.fiba.activity

import android.app.Activity
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.mvp.application.ApplicationPresenter
import com.jalnenix.ffcommon.base.update.AppUpdateDialog
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BaseActivityModule_ProvideForceUpdateDialogFactory(private val module: BaseActivityModule,
                                                         private val activityProvider: Provider<Activity>,
                                                         private val resourcesProvider: Provider<Resources>,
                                                         private val applicationPresenterProvider: Provider<ApplicationPresenter>) : Factory<AppUpdateDialog> {

    /**
     * Builds a new dialog on each call, using the activity, resources and presenter taken from
     * their providers.
     */
    override fun get(): AppUpdateDialog {
        val activity = activityProvider.get()
        val resources = resourcesProvider.get()
        val applicationPresenter = applicationPresenterProvider.get()
        val builder = AppUpdateDialog.Builder(activity)
        // The dialog cannot be dismissed, so the store option is the only way out of it.
        builder.cancelable = false
        builder.messageString = resources.getString(R.string.message_update)
        builder.updateString = resources.getString(R.string.update)
        val dialog = builder.build()
        // The provided Activity must be an AppCompatActivity, or this cast throws a
        // ClassCastException.
        dialog.fragmentManager = (activity as AppCompatActivity).supportFragmentManager
        // The positive option leads to presenter.openStore.
        dialog.positiveClickListener = ForceUpdateOpenStoreClickListener(activity, applicationPresenter)
        return Preconditions.checkNotNullFromProvides<AppUpdateDialog>(dialog)
    }
}
