/*
 * Drives notifications through a fully started app: the settings screen's switches and the
 * Pushwoosh tags they set, the notification built for an incoming push, the in-app banner for a
 * message that arrives while an activity is in front, and tags that follow saved favourites.
 * Settings are written through UserSettingsTest's newSettings, tags are read back with tag(), and
 * push() builds the message bundle that the factory and the service extension receive. The
 * settings test reads tags right after pausing the activity, so its expectations rest on the
 * changes having reached Pushwoosh by then.
 */
package com.jalnenix.fiba.notification

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fiba.AppDriver
import com.jalnenix.fiba.R
import com.jalnenix.fiba.screen.latest.LatestScreenActivity
import com.jalnenix.fiba.screen.notificationsettings.NotificationSettingsActivity
import com.jalnenix.fiba.screen.social.screen.SocialScreenActivity
import com.jalnenix.fiba.storage.settings.UserSettings
import com.jalnenix.fiba.storage.settings.UserSettingsTest
import com.pushwoosh.Pushwoosh
import com.pushwoosh.notification.PushMessage
import com.tapadoo.alerter.Alert
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Notification settings, push notifications and the in-app banner. */
@RunWith(RobolectricTestRunner::class)
class PushAndNotificationSettingsTest {

    private fun userSettings(): UserSettings = UserSettingsTest().newSettings()

    /**
     * Gives null when Pushwoosh has no tags yet or none under that name.
     */
    private fun tag(name: String) = Pushwoosh.getInstance().tags?.get(name)

    /**
     * The header becomes the notification's title, as the second test checks through
     * android.title. The "l" key carries the link and is left out entirely when link is null.
     */
    private fun push(link: String?) = PushMessage(Bundle().apply {
        putString("header", "Tip-off")
        putString("title", "The game has started")
        if (link != null) putString("l", link)
    })

    /**
     * Matches a laid-out child by its label's text. first throws if none matches, so the list must
     * be measured and laid out before a search.
     */
    private fun row(list: RecyclerView, label: Int): View {
        val text = list.context.getString(label)
        return (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.delegate_notification_label)?.text == text }
    }

    @Test
    fun aSwitchTurnedOffRemovesItsTagAndAllOffUnregisters() {
        AppDriver.startApp()
        // Team 101 is saved as a favourite before the screen opens, so the team tags start from
        // it.
        userSettings().favoriteTeamIds = setOf("101")
        val controller = Robolectric.buildActivity(NotificationSettingsActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse("basketballcl://notifications"))).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recycler_view)
        // The wait needs at least seven rows in the adapter. The exact 1080 by 5000 measure and
        // layout then binds them into child views that row() can search.
        AppDriver.idleUntil { (list.adapter?.itemCount ?: 0) >= 7 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        // Pausing the screen is the point where the tags are checked. With the switch on,
        // TEAM_GAME_START holds the favourite team.
        controller.pause()
        assertEquals(listOf("101"), tag("TEAM_GAME_START"))

        controller.resume()
        // Turning off game start empties only that tag, while TEAM_GAME_END keeps team 101.
        row(list, R.string.push_game_start).performClick()
        controller.pause()
        assertEquals(emptyList<String>(), tag("TEAM_GAME_START"))
        assertEquals(listOf("101"), tag("TEAM_GAME_END"))

        controller.resume()
        // The list is laid out again after resuming so its children are current before row()
        // searches them.
        list.layout(0, 0, 1080, 5000)
        row(list, R.string.push_all_notifications).performClick()
        controller.pause()
        assertFalse(Pushwoosh.getInstance().isRegistered)
    }

    @Test
    fun aPushWithALinkOpensThatScreenAndOneWithoutOpensLatest() {
        AppDriver.startApp()
        // !! fails the test if the factory returns no notification. AppDriver.resolve maps the
        // content intent's saved intent to the activity it would open.
        val withLink = FibaNotificationFactory().onGenerateNotification(push("basketballcl://social"))!!
        val linkIntent = shadowOf(withLink.contentIntent).savedIntent
        assertEquals(SocialScreenActivity::class.java, AppDriver.resolve(linkIntent))
        assertEquals("Tip-off", withLink.extras.getCharSequence("android.title").toString())

        val withoutLink = FibaNotificationFactory().onGenerateNotification(push(null))!!
        // Without a link the content intent names LatestScreenActivity directly through its
        // component.
        assertEquals(LatestScreenActivity::class.java.name,
                shadowOf(withoutLink.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun aMessageInTheForegroundShowsTheBannerAndItsTapOpensTheLink() {
        AppDriver.startApp()
        // The social screen is opened so the message arrives while an activity is in the
        // foreground.
        val social = AppDriver.open(Intent(Intent.ACTION_VIEW, Uri.parse("basketballcl://social")))
        FibaNotificationServiceExtension().onMessageReceived(push("basketballcl://crowdamp"))
        val decor = social.window.decorView as ViewGroup
        // The banner is looked for among the decor view's direct children. Tapping it should start
        // an activity whose data is the pushed link.
        AppDriver.idleUntil { (0 until decor.childCount).any { decor.getChildAt(it) is Alert } }
        val alert = (0 until decor.childCount).map { decor.getChildAt(it) }.first { it is Alert }
        alert.performClick()
        assertEquals("basketballcl://crowdamp", shadowOf(social).nextStartedActivity.data.toString())
    }

    @Test
    fun favouritesAndFollowedGamesChangeTheTags() {
        AppDriver.startApp()
        val settings = userSettings()
        // Each change is awaited until its tag shows it, so the tags are updated asynchronously.
        // GAME follows the followed games, TEAM_QUARTER_END follows the favourite teams, and the
        // device remains registered.
        settings.favoriteGames = setOf("g-a1")
        AppDriver.idleUntil { tag("GAME") == listOf("g-a1") }
        settings.favoriteTeamIds = setOf("104")
        AppDriver.idleUntil { tag("TEAM_QUARTER_END") == listOf("104") }
        assertTrue(Pushwoosh.getInstance().isRegistered)
    }
}
