/*
 * Declares the fixed list of push subscriptions the app offers. Each one is stored under its id
 * and has a label resource and a default state. All are on by default except media updates.
 */
package com.jalnenix.fiba.notification

import com.fiba.bcl.R
import com.jalnenix.ffcommon.notification.SimpleNotificationSubscriptionManager
import com.jalnenix.ffcommon.storage.Storage

class FibaNotificationManager(storage: Storage) : SimpleNotificationSubscriptionManager(
    listOf(
        FibaNotificationSubscription(storage, ALL_NOTIFICATIONS, R.string.push_all_notifications, true),

        FibaNotificationSubscription(storage, GAME_START, R.string.push_game_start, true),

        FibaNotificationSubscription(storage, GAME_END, R.string.push_game_end, true),

        FibaNotificationSubscription(storage, QUARTER_END, R.string.push_quarter_end, true),

        FibaNotificationSubscription(storage, LATEST_VIDEO, R.string.push_video_uploads, true),

        FibaNotificationSubscription(storage, MEDIA_UPDATES, R.string.push_media_updates, false)

    )
) {

    companion object {
        /**
         * The value is "all_notification" in the singular, so compare ids against this constant
         * rather than a typed string.
         */
        const val ALL_NOTIFICATIONS = "all_notification"
        const val GAME_START = "game_start"
        const val GAME_END = "game_end"
        const val QUARTER_END = "quarter_end"
        const val LATEST_VIDEO = "latest_video"
        const val MEDIA_UPDATES = "media"
    }

}
