/*
 * Builds the system notification for each Pushwoosh push. Header, message and ticker are converted
 * from HTML and shown on a single fixed channel. Tapping opens the push's deep link, or the latest
 * screen when there is none. The channel is created at construction on Android O and later. The
 * inherited sound, vibration and cancel helpers are applied to the notification after it is built.
 * Without an application context, no channel is made and null is returned.
 */
package com.jalnenix.fiba.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.fiba.bcl.R
import com.jalnenix.fiba.ext.canBeHandled
import com.jalnenix.fiba.ext.getDeeplinkUriString
import com.jalnenix.fiba.ext.toApplicationDeeplinkIntent
import com.jalnenix.fiba.ext.toUri
import com.jalnenix.fiba.screen.latest.LatestScreenActivity
import com.pushwoosh.notification.PushMessage
import com.pushwoosh.notification.PushwooshNotificationFactory
import timber.log.Timber

class FibaNotificationFactory : PushwooshNotificationFactory() {

    init {
        createChannelIfNeeded()
    }

    override fun onGenerateNotification(data: PushMessage): Notification? {
        applicationContext?.also { context ->

            Timber.i("Push received. Preparing notification.")

            val builder = NotificationCompat.Builder(context, PW_CHANNELID).apply {
                setChannelId(PW_CHANNELID)
                setContentTitle(getContentFromHtml(data.header))
                setContentText(getContentFromHtml(data.message))
                setSmallIcon(R.drawable.notification_icon)
                setTicker(getContentFromHtml(data.ticker))
                // The expanded text uses the same HTML-converted message set as content text.
                setStyle(NotificationCompat.BigTextStyle().bigText(getContentFromHtml(data.message)))
                setWhen(System.currentTimeMillis())

                // A color sent with the push takes precedence; otherwise the app's primary color
                // is used.
                setColor(data.iconBackgroundColor ?: ContextCompat.getColor(context, R.color.colorPrimary))
                setLargeIcon(getLargeIcon(data))
            }


            // The deep link is used only if it parses to an app intent that some installed
            // activity can handle. If any step yields null, the fallback is LatestScreenActivity,
            // and only that fallback gets NEW_TASK.
            val intent = data.getDeeplinkUriString()
                    ?.toUri()
                    ?.toApplicationDeeplinkIntent()
                    ?.takeIf { it.canBeHandled(context) }
                    ?: Intent(context, LatestScreenActivity::class.java)
                            .apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }

            // With request code 0 and FLAG_UPDATE_CURRENT, a later intent that matches an earlier
            // one reuses that PendingIntent and replaces its extras.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            val notification = builder.setContentIntent(pendingIntent).build()
            addSound(notification, data.sound)
            addVibration(notification, data.vibration)
            addCancel(notification)

            return notification
        }

        return null
    }

    private fun createChannelIfNeeded() =
        applicationContext?.let { context ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.getSystemService(context, NotificationManager::class.java)?.apply {
                    // The channel is created only when none with this id exists, so constructing
                    // the factory again leaves an existing channel untouched.
                    if (getNotificationChannel(PW_CHANNELID) == null) createNotificationChannel(
                        NotificationChannel(
                            PW_CHANNELID, "Default Channel", NotificationManager.IMPORTANCE_DEFAULT)
                    )
                }
            }
        }

    private companion object {
        const val PW_CHANNELID = "pw_channel"
    }
}
