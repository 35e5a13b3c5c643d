package com.jalnenix.fiba.screen.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalnenix.ffcommon.base.activity.MvpActivity;
import com.jalnenix.fiba.AppDriver;
import com.jalnenix.fiba.R;
import com.jalnenix.fiba.navigation.BottomNavigationContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-app web screens from the app's start, on the pages the stub's bootstrap names. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Test
    public void eachWebMenuItemOpensItsScreenOnTheBootstrapsPage() {
        String base = AppDriver.serve();
        int[] items = {R.id.sidebar_stats_leaders, R.id.sidebar_qualifiers, R.id.sidebar_regular_season,
                R.id.sidebar_play_of_the_week, R.id.sidebar_play_and_win};
        // items and pages are parallel arrays: the item at each index must load base + "web/" +
        // the page at the same index, for example base + "web/qualifiers" for sidebar_qualifiers.
        String[] pages = {"stats-leaders", "qualifiers", "regular-season", "play-of-the-week", "play-and-win"};
        // All five items go through this one start activity's presenter, and each started intent
        // is read off it.
        Activity latest = AppDriver.startApp();
        for (int i = 0; i < items.length; i++) {
            String page = base + "web/" + pages[i];
            WebView web = openFromMenu(latest, items[i]).findViewById(R.id.web_view);
            AppDriver.idleUntil(() -> page.equals(shadowOf(web).getLastLoadedUrl()));
        }
    }

    @Test
    public void aLinkToThePagesSiteLoadsInPlaceAndAnyOtherNavigates() {
        String base = AppDriver.serve();
        Activity latest = AppDriver.startApp();
        for (int item : new int[] {R.id.sidebar_play_and_win, R.id.sidebar_play_of_the_week}) {
            Activity page = openFromMenu(latest, item);
            WebView web = page.findViewById(R.id.web_view);
            WebViewClient client = shadowOf(web).getWebViewClient();

            // false means the WebView loads the site's URL itself, so no activity may start for
            // it.
            assertFalse(client.shouldOverrideUrlLoading(web, base + "web/fan-zones"));
            assertNull(shadowOf(page).getNextStartedActivity());

            // A link off the site returns true, so the WebView does not load it; instead, an
            // intent with that URI as its data is started from the page.
            assertTrue(client.shouldOverrideUrlLoading(web, "basketballcl://teams"));
            assertEquals(Uri.parse("basketballcl://teams"), shadowOf(page).getNextStartedActivity().getData());
        }
    }

    /** Sends the menu id as a tap in the app's menus does, and opens the screen it starts. */
    private static Activity openFromMenu(Activity from, int itemId) {
        ((BottomNavigationContract.Presenter) ((MvpActivity<?, ?>) from).screenPresenter).processBottomMenuItem(itemId);
        Intent next = shadowOf(from).getNextStartedActivity();
        return AppDriver.open(next);
    }
}
