/*
 * Turns Pushwoosh push messages into local broadcasts that InAppNotifier shows as in-app alerts. A
 * push that arrives while the app is in the foreground is posted to the main thread. A push the
 * user opens is forwarded after the default activity launch. onMessageReceived always returns
 * false, so the library is never told the message was consumed.
 */
package com.jalnenix.fiba.notification

import android.content.Intent
import android.net.Uri
import android.os.Handler
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jalnenix.fiba.ext.getDeeplinkUriString
import com.jalnenix.fiba.ext.toUri
import com.pushwoosh.notification.NotificationServiceExtension
import com.pushwoosh.notification.PushMessage

class FibaNotificationServiceExtension : NotificationServiceExtension() {

    /**
     * This is lazy and nullable because applicationContext may be absent. In that case handlePush
     * broadcasts nothing but still returns true.
     */
    private val localBroadcastManager: LocalBroadcastManager? by lazy {
        applicationContext?.let { LocalBroadcastManager.getInstance(it) }
    }

    override fun onMessageReceived(message: PushMessage?): Boolean {
        // Perform custom actions based on the received push messages
        if (isAppOnForeground) {
            applicationContext?.let {
                // Posting to the main looper makes handlePush, and so the broadcast, run on the
                // main thread.
                Handler(it.mainLooper).post { handlePush(message) }
            }
        }

        return false
    }

    override fun startActivityForPushMessage(message: PushMessage) {
        super.startActivityForPushMessage(message)
        handlePush(message)
    }

    private fun handlePush(pushMessage: PushMessage?): Boolean {
        if (pushMessage != null) {
            localBroadcastManager?.also {
                val intent = Intent(InAppNotifier.ALERT_MESSAGES_FILER).apply {
                    val title = pushMessage.header
                    val message = pushMessage.message
                    val uri: Uri? = pushMessage.getDeeplinkUriString()?.toUri()


                    putExtra(InAppNotifier.ALERT_MESSAGE_ARG, AlertMessage(title, message, uri))
                }
                it.sendBroadcast(intent)
            }
            return true
        }
        return false
    }
}
