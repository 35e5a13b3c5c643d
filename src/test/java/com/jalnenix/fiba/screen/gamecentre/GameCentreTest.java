/*
 * Opens the game centre by deep link after a full app start and checks games in different states:
 * which tab shows first, the bell that follows a game, the info list's venue and broadcasters, and
 * the winner vote. Before each test the last detected country is cleared and the telephony network
 * country is set to "es", so the broadcaster checks run for Spain. open() waits for the screen
 * content to become visible. firstTab() maps the pager's position to a GameCenterFilter, and
 * gameTag() reads the GAME push tag as a list.
 */
package com.jalnenix.fiba.screen.gamecentre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.jalnenix.fiba.AppDriver;
import com.jalnenix.fiba.R;
import com.jalnenix.fiba.ShownListTexts;
import com.jalnenix.fiba.location.LocationManager;
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFilter;
import com.pushwoosh.Pushwoosh;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The game centre from the app's start: first tab by game state, the bell, game info and the vote. */
@RunWith(RobolectricTestRunner.class)
public class GameCentreTest {

    @Before
    public void startFromLauncherInSpain() {
        // The last detected country sits in a static companion field. Clearing it keeps an earlier
        // test's country from carrying over, and the country then comes from the network ISO set
        // next.
        LocationManager.Companion.setLastDetectedCountryCode(null);
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkCountryIso("es");
        AppDriver.startApp();
    }

    @Test
    public void theFirstTabFollowsTheGameState() {
        // Each call opens a new activity for its game and reads its first tab.
        assertEquals(GameCenterFilter.STATS, firstTab("g-q2"));   // live
        assertEquals(GameCenterFilter.VIDEOS, firstTab("g-q1"));  // finished, with videos
        assertEquals(GameCenterFilter.INFO, firstTab("g-q4"));    // not started
    }

    @Test
    public void theBellFollowsAndUnfollowsTheGameAndItsPushTag() {
        Activity centre = open("g-q4");
        ImageView bell = centre.findViewById(R.id.action_notification);
        // The push tag and the icon follow the setting each on its own thread: both are awaited.
        bell.performClick();
        AppDriver.idleUntil(() -> gameTag().contains("g-q4")
                && shadowOf(bell.getDrawable()).getCreatedFromResId() == R.drawable.notifications_icon);
        bell.performClick();
        AppDriver.idleUntil(() -> !gameTag().contains("g-q4")
                && shadowOf(bell.getDrawable()).getCreatedFromResId() == R.drawable.notifications_off_icon);
    }

    @Test
    public void gameInfoShowsTheVenueAndTheBroadcastersOfTheDetectedCountry() {
        // The wait ends once the info list shows the venue. Its texts then hold broadcasters for
        // every country and for ES, but not for TR.
        String info = ShownListTexts.await(open("g-q4"), "Lakeshore Gym");
        assertTrue(info.contains("Lakeshore"));
        assertTrue(info.contains("League TV"));   // for every country
        assertTrue(info.contains("Sport Uno"));   // ES
        assertFalse(info.contains("Kanal Spor")); // TR
    }

    @Test
    public void aVoteSendsTheChoiceAndShowsTheResult() {
        Activity centre = open("g-q4");
        ShownListTexts.await(centre, "Lakeshore Gym");
        View vote = centre.findViewById(R.id.predict_winner_home_predict_button);
        vote.performClick();
        // after the vote the buttons go and the crowd's shares show next to the teams
        String after = ShownListTexts.await(centre, "%");
        // The home vote button is hidden with INVISIBLE rather than GONE, and the home side's
        // indicator becomes visible.
        assertEquals(View.INVISIBLE, centre.findViewById(R.id.predict_winner_home_predict_button).getVisibility());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.predict_winner_home_result_predicted_indicator).getVisibility());
        assertTrue(after.contains("%"));
    }

    private static Activity open(String gameId) {
        // The deep link carries the game id in its path and a title query parameter.
        Activity centre = AppDriver.open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("basketballcl://game/" + gameId + "?title=Quarter-finals")));
        // The screen content becoming visible marks the game as loaded.
        AppDriver.idleUntil(() -> centre.findViewById(R.id.screen_content).getVisibility() == View.VISIBLE);
        return centre;
    }

    private static GameCenterFilter firstTab(String gameId) {
        ViewPager pager = open(gameId).findViewById(R.id.view_pager);
        // The pager's position is used as the filter's ordinal, so the tab order must match the
        // enum's declaration order.
        return GameCenterFilter.values()[pager.getCurrentItem()];
    }

    @SuppressWarnings("unchecked")
    private static List<String> gameTag() {
        // A missing tag map or a missing GAME key both give an empty list. The cast expects the
        // tag's value to be a list of strings.
        Object tag = Pushwoosh.getInstance().getTags() == null ? null : Pushwoosh.getInstance().getTags().get("GAME");
        return tag == null ? List.of() : (List<String>) tag;
    }
}
