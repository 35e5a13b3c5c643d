/*
 * Keeps the push service's registration and tags in step with the user's notification switches and
 * favourites. init turns on multi-notification mode, syncs once, then merges change streams for
 * favourite players, teams and games, so any later change runs sync again. sync checks the
 * "all_notification" switch first. When it is on, it registers and sends one tag bundle built from
 * every known subscription; otherwise it unregisters. init casts settings to
 * StoragePropertyDelegate, so settings must be that type.
 */
package com.jalnenix.fiba.notification

import com.jalnenix.ffcommon.notification.NotificationSubscriptionManager
import com.jalnenix.fiba.storage.StoragePropertyDelegate
import com.jalnenix.fiba.storage.settings.UserSettings
import com.pushwoosh.Pushwoosh
import com.pushwoosh.notification.PushwooshNotificationSettings
import com.pushwoosh.tags.TagsBundle
import rx.Observable
import rx.schedulers.Schedulers
import timber.log.Timber

class PWNotificationManager(
    private val subscriptionManager: NotificationSubscriptionManager,
    private val settings: UserSettings
) {
    /**
     * Tag keys. Team-based tags carry favourite team ids, PLAYER_VIDEO carries player ids, GAME
     * carries favourite games and MEDIA_UPDATES a boolean.
     */
    private val tagGameStart = "TEAM_GAME_START"
    private val tagGameEnd = "TEAM_GAME_END"
    private val tagGame = "GAME"
    private val tagTeamVideo = "TEAM_VIDEO"
    private val tagPlayerVideo = "PLAYER_VIDEO"
    private val tagQuarterEnd = "TEAM_QUARTER_END"
    private val tagMediaUpdates = "MEDIA_UPDATES"

    /**
     * Each call adds new storage subscriptions, which this class does not keep.
     */
    fun init() {
        PushwooshNotificationSettings.setMultiNotificationMode(true)
        sync()

        // Each stream emits the current value first; skip it so only later changes trigger a resync
        val delegate = settings as StoragePropertyDelegate
        // The stream only signals a change; map rereads the typed value through settings instead
        // of using the emitted one.
        val pla = delegate.storage.observe(delegate.getKey(UserSettings::favoritePlayerIds), Set::class.java)
            .map { settings.favoritePlayerIds }
            .skip(1)
        val team = delegate.storage.observe(delegate.getKey(UserSettings::favoriteTeamIds), Set::class.java)
            .map { settings.favoriteTeamIds }
            .skip(1)
        val game = delegate.storage.observe(delegate.getKey(UserSettings::favoriteGames), Set::class.java)
            .map { settings.favoriteGames }
            .skip(1)

        // A change to any one set sends the full tag bundle again, not a partial update. An error
        // is only logged and ends the merged stream.
        Observable.merge(pla, team, game)
            .observeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                sync()
            }, {
                Timber.e(it)
            })
    }

    fun sync() {
        // A missing or switched-off master subscription unregisters the device and sends no tags.
        val subscription = subscriptionManager.getSubscription("all_notification")
        if (subscription != null && subscription.isSubscribed) {
            Pushwoosh.getInstance().registerForPushNotifications()

            val builder = TagsBundle.Builder()
            // Unknown ids add nothing. A switched-off type sends an empty list (false for media),
            // so the tag is cleared. For example, game_start off with teams {5, 7} sends
            // TEAM_GAME_START = [].
            subscriptionManager.getSubscriptions().forEach { s ->
                when (s.subscriptionId) {
                    "game_end" -> {
                        builder.putList(tagGameEnd, if (s.isSubscribed) settings.favoriteTeamIds.toList() else emptyList())
                    }
                    "media" -> {
                        builder.putBoolean(tagMediaUpdates, s.isSubscribed)
                    }
                    "latest_video" -> {
                        builder.putList(tagTeamVideo, if (s.isSubscribed) settings.favoriteTeamIds.toList() else emptyList())
                        builder.putList(tagPlayerVideo, if (s.isSubscribed) settings.favoritePlayerIds.toList() else emptyList())
                    }
                    "game_start" -> {
                        builder.putList(tagGameStart, if (s.isSubscribed) settings.favoriteTeamIds.toList() else emptyList())
                    }
                    "quarter_end" -> {
                        builder.putList(tagQuarterEnd, if (s.isSubscribed) settings.favoriteTeamIds.toList() else emptyList())
                    }
                }
            }
            // GAME is sent whatever the per-type switches are.
            builder.putList(tagGame, settings.favoriteGames.toList())
            Pushwoosh.getInstance().sendTags(builder.build())
        } else {
            Pushwoosh.getInstance().unregisterForPushNotifications()
        }

    }
}
