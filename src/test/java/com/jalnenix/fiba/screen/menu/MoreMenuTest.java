/*
 * Opens the More menu by deep link, taps each item by its string resource's text and each bottom
 * bar tab by its label, and compares the simple names of the activities the started intents
 * resolve to, in order. All taps stay on the same More activity, since each one only records a
 * started intent that the test reads back.
 */
package com.jalnenix.fiba.screen.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jalnenix.fiba.AppDriver;
import com.jalnenix.fiba.R;
import com.jalnenix.fiba.ShownListTexts;
import com.jalnenix.fiba.Views;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The More screen and the bottom bar from the app's start: each item opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {

    @Test
    public void eachMoreItemAndEachBottomTabOpensItsScreen() {
        AppDriver.startApp();
        Activity more = AppDriver.open(new Intent(Intent.ACTION_VIEW, Uri.parse("basketballcl://moremenu")));
        // Waits for the terms item, the last of those tapped, before any tap.
        ShownListTexts.await(more, more.getString(R.string.menu_tnc));
        String[] items = {"menu_teams", "menu_players", "menu_stats_leaders", "menu_news", "menu_qualifiers",
                "menu_competition_system", "menu_access_list", "menu_notifications_settings", "menu_tnc"};
        List<String> opened = new ArrayList<>();
        for (String item : items) {
            // Items are named as string resources and looked up by identifier, so the tap matches
            // the label in the current locale.
            Views.tap(more.getWindow().getDecorView(),
                    more.getString(more.getResources().getIdentifier(item, "string", more.getPackageName())));
            // getNextStartedActivity consumes the recorded intent, so each tap's intent is read
            // before the next one; a tap that starts nothing would fail here.
            opened.add(AppDriver.resolve(shadowOf(more).getNextStartedActivity()).getSimpleName());
        }
        assertEquals(Arrays.asList("TeamsScreenActivity", "PlayersScreenActivity", "StatsLeadersActivity",
                "NewsScreenActivity", "QualifiersActivity", "RootContentActivity", "RootHubActivity",
                "NotificationSettingsActivity", "RootContentActivity"), opened);

        List<String> tabs = new ArrayList<>();
        for (String tab : new String[] {"Home", "Schedule", "Videos"}) {
            Views.tap(more.findViewById(R.id.bottom_navigation), tab);
            tabs.add(AppDriver.resolve(shadowOf(more).getNextStartedActivity()).getSimpleName());
        }
        assertEquals(Arrays.asList("LatestScreenActivity", "ScheduleScreenActivity", "VideoHubActivity"), tabs);
    }
}
