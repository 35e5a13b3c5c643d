/*
 * Builds a new cancelable soft-update dialog on each get call. The activity, resources and
 * application presenter come from their providers. The builder receives the localized message,
 * update and close labels. The built dialog is then bound to the activity's support fragment
 * manager, and both of its buttons get listeners that hold the activity and the application
 * presenter.
 */
package com.jalnenix.fiba.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.mvp.application.ApplicationPresenter
import com.jalnenix.ffcommon.base.update.AppUpdateDialog
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BaseActivityModule_ProvideSoftUpdateDialogFactory(private val module: BaseActivityModule, private val activityProvider: Provider<Activity>,
    private val resourcesProvider: Provider<Resources>, private val applicationPresenterProvider: Provider<ApplicationPresenter>) : Factory<Any> {

  override fun get(): Any {
    val activity = activityProvider.get()
    val resources = resourcesProvider.get()
    val applicationPresenter = applicationPresenterProvider.get()
    val builder = AppUpdateDialog.Builder(activity)
    builder.cancelable = true
    builder.messageString = resources.getString(R.string.message_update)
    builder.updateString = resources.getString(R.string.update)
    builder.cancelString = resources.getString(R.string.close)
    val dialog = builder.build()
    // The cast throws ClassCastException unless the provided activity is an AppCompatActivity, the
    // type that exposes supportFragmentManager.
    dialog.fragmentManager = (activity as AppCompatActivity).supportFragmentManager
    // Opens the application's store page
    dialog.positiveClickListener = SoftUpdateOpenStoreClickListener(activity, applicationPresenter)
    // The close option ignores the update, so the application goes on to its content.
    dialog.negativeClickListener = SoftUpdateIgnoreClickListener(activity, applicationPresenter)
    return Preconditions.checkNotNullFromProvides(dialog)
  }

}
