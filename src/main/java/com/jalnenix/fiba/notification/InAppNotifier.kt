/*
 * Shows each alert broadcast by the push extension as a five-second banner over the activity while
 * it is started. onStart registers the receiver and onStop unregisters it, so the two calls must
 * be paired. The activity and the current banner are held weakly, so this object keeps neither of
 * them alive.
 */
package com.jalnenix.fiba.notification

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jalnenix.fiba.ext.canBeHandled
import com.jalnenix.fiba.ext.toApplicationDeeplinkIntent
import com.tapadoo.alerter.Alert
import com.tapadoo.alerter.Alerter
import java.lang.ref.WeakReference

class InAppNotifier(activity: Activity) {

    private val activityReference = WeakReference(activity)

    /**
     * Points at the banner shown last, so a click handler can hide it. It stays empty until the
     * first alert.
     */
    private var alerterReference: WeakReference<Alert> = WeakReference(null)

    private val localBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(activity)

    private val alertMessagesListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts without the parcelable extra, or arriving after the activity has been
            // collected, are ignored.
            intent
                ?.extras
                ?.getParcelable<AlertMessage>(ALERT_MESSAGE_ARG)
                ?.also { alertMessage ->

                    activityReference.get()?.let { activity ->

                        val alert = Alerter.create(activity)
                            .setBackgroundColorRes(com.fiba.bcl.R.color.colorPrimary)
                            .setIcon(com.fiba.bcl.R.drawable.notification_icon)
                            .enableIconPulse(false)
                            .setTitle(alertMessage.title)
                            .enableSwipeToDismiss()
                            .setText(alertMessage.message)

                        // The banner becomes clickable only when the URI maps to an intent some
                        // activity can handle. A tap starts that intent and hides the newest
                        // banner, which is the tapped one unless another has been shown since.
                        activityReference.get()?.let { activity ->
                            alertMessage.targetUri
                                ?.toApplicationDeeplinkIntent()
                                ?.takeIf { it.canBeHandled(activity) }
                                ?.also {
                                    alert.setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            activity.startActivity(it)
                                            alerterReference.get()?.hide()
                                        }
                                    })
                                }
                        }

                        // The duration is in milliseconds, so 5000 keeps the banner up for five
                        // seconds.
                        alerterReference = WeakReference(alert.setDuration(5000).show())
                    }
                }
        }
    }

    fun onStart() {
        localBroadcastManager.registerReceiver(alertMessagesListener, IntentFilter(ALERT_MESSAGES_FILER))
    }

    fun onStop() {
        localBroadcastManager.unregisterReceiver(alertMessagesListener)
    }

    companion object {
        const val ALERT_MESSAGES_FILER = "ALERT_MESSAGES_FILTER"
        const val ALERT_MESSAGE_ARG = "ALERT_MESSAGE_ARG"
    }
}
