/*
 * Store option of the soft update dialog; a click asks the application presenter to open the
 * store.
 */
package com.jalnenix.fiba.activity

import android.app.Activity
import com.jalnenix.ffcommon.base.mvp.application.ApplicationPresenter
import com.jalnenix.ffcommon.base.update.AppUpdateDialog

internal class SoftUpdateOpenStoreClickListener(private val activity: Activity,
                                                private val presenter: ApplicationPresenter) : AppUpdateDialog.OnOptionClickListener {

    override fun onClick() {
        presenter.openStore()
    }
}
