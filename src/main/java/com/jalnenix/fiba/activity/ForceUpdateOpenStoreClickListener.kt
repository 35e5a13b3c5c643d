/*
 * Positive option of the forced update dialog; a click asks the application presenter to open the
 * store.
 */
package com.jalnenix.fiba.activity

import android.app.Activity
import com.jalnenix.ffcommon.base.mvp.application.ApplicationPresenter
import com.jalnenix.ffcommon.base.update.AppUpdateDialog

internal class ForceUpdateOpenStoreClickListener(private val activity: Activity,
                                                 private val presenter: ApplicationPresenter) : AppUpdateDialog.OnOptionClickListener {

    override fun onClick() {
        presenter.openStore()
    }
}
