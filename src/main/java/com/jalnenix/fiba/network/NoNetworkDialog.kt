/*
 * Shows an offline dialog that cannot be cancelled by back or an outside tap, with a retry button
 * that calls the presenter. The presenter drives it through showNoNetwork and showRetryInProgress
 * once onCreate has attached this view, and onDestroy detaches it again.
 */
package com.jalnenix.fiba.network

import android.app.Activity
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.appcompat.app.AppCompatDialog
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.offline.NoNetworkContract

class NoNetworkDialog(
    context: Activity,
    private val presenter: NoNetworkContract.Presenter
) : NoNetworkContract.View {

    private val dialog = AppCompatDialog(context)
    /**
     * Null when the layout has no view with the retry id, which is why it is read only through a
     * safe call.
     */
    private var retryButton: View?

    init {
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.offline_dialog)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        retryButton = dialog.findViewById<Button>(com.jalnenix.fiba.R.id.no_network_retry)?.apply {
            setOnClickListener { presenter.retry() }
        }
    }

    override fun onCreate() {
        presenter.attachView(this)
    }

    override fun onDestroy() {
        presenter.detachView(this)
    }

    override fun showRetryInProgress(inProgress: Boolean) {
        // The button stays disabled while a retry is in progress and is enabled again when the
        // presenter reports it has ended.
        retryButton?.let { it.isEnabled = !inProgress }
    }

    override fun showNoNetwork(show: Boolean) {
        if (show) dialog.show() else dialog.dismiss()
    }
}
