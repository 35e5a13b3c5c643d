package com.jalnenix.fiba.screen.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalnenix.fiba.AppDriver;
import com.jalnenix.fiba.R;
import com.jalnenix.fiba.ext.NumberExtensionKt;
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The teams and players directories, the two profiles and the favourites, on the stub's data. */
@RunWith(RobolectricTestRunner.class)
public class TeamsAndPlayersTest {

    @Test
    public void teamsListTheStubsTeamsAndSearchNarrowsTheList() {
        Activity teams = open("basketballcl://teams");
        RecyclerView list = teams.findViewById(R.id.recycler_view);
        // The served data gives eight teams. count reads the adapter's item count, not the
        // laid-out children, so it does not depend on layout.
        AppDriver.idleUntil(() -> count(list) == 8);
        assertTrue(texts(list).contains("Northgate Lynx (France)"));

        // The lower-case query "lynx" must match "Northgate Lynx", so the filter ignores case.
        // texts collects every visible text, so the single-element result also shows the one
        // remaining row has only that text.
        search(teams, "lynx");
        AppDriver.idleUntil(() -> count(list) == 1);
        assertEquals("[Northgate Lynx (France)]", texts(list).toString());
    }

    @Test
    public void aFavouriteTeamPastTheBootstrapsLimitIsRefusedWithItsMessage() {
        Activity teams = open("basketballcl://teams");
        RecyclerView list = teams.findViewById(R.id.recycler_view);
        AppDriver.idleUntil(() -> count(list) == 8);
        // The stub allows three favourite teams; favourites move to the top, so the last row is
        // always one that is not a favourite yet.
        for (int i = 0; i < 3; i++) {
            String last = lastRowTexts(list);
            clickInLastRow(list, R.id.team_favorite_icon);
            // Comparing with the texts captured before the click makes each pass wait for the list
            // to reorder, so the next click lands on a different team.
            AppDriver.idleUntil(() -> !last.equals(lastRowTexts(list)));
        }
        clickInLastRow(list, R.id.team_favorite_icon);
        // The fourth click is the one over the limit. The expected toast is built from the same
        // string resource with 3 as its argument, so the check does not depend on the wording.
        String limit = RuntimeEnvironment.getApplication()
                .getString(R.string.favorite_teams_limit, 3);
        AppDriver.idleUntil(() -> limit.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void playersListTheStubsPlayersAndSearchNarrowsTheList() {
        Activity players = open("basketballcl://players");
        RecyclerView list = players.findViewById(R.id.recycler_view);
        // Player rows show the family name upper-cased before the given name, as in "ALVAREZ
        // Marco".
        AppDriver.idleUntil(() -> texts(list).contains("ALVAREZ Marco"));

        search(players, "Eklund");
        // ALVAREZ Marco leaving the list shows the filter has applied, and only then is EKLUND
        // Jonas expected to remain.
        AppDriver.idleUntil(() -> !texts(list).contains("ALVAREZ Marco"));
        assertTrue(texts(list).contains("EKLUND Jonas"));
    }

    @Test
    public void aRankTakesTheOrdinalEndingOfItsNumber() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The two cases pin the English rule: 12 ends in 2 but takes "th", while 21 takes "st".
        assertEquals("12th", NumberExtensionKt.formatRank(12, resources));
        assertEquals("21st", NumberExtensionKt.formatRank(21, resources));
    }

    @Test
    public void teamProfileTabsShowTheStubsDataAndARosterPlayerOpensHisProfile() {
        Activity profile = open("basketballcl://teamprofile/101");
        AppDriver.idleUntil(() -> "Harbor City Herons".equals(
                ((TextView) profile.findViewById(R.id.team_title)).getText().toString()));
        TabLayout tabs = profile.findViewById(R.id.tab_layout);
        ViewPager pager = profile.findViewById(R.id.view_pager);
        AppDriver.idleUntil(() -> tabs.getTabCount() > 0);

        RecyclerView roster = currentList(pager);
        AppDriver.idleUntil(() -> texts(roster).contains("Alvarez"));

        // The roster is the pager's first page, the current item when the profile opens. A row
        // with "Alvarez" among its texts must start the profile of player 1001.
        clickRowWithText(roster, "Alvarez");
        Intent next = AppDriver.waitForStartedActivity(profile);
        assertEquals(Uri.parse("basketballcl://playerprofile/1001"), next.getData());
        Activity player = AppDriver.open(next);
        assertTrue(player instanceof PlayerProfileActivity);
        AppDriver.idleUntil(() -> "Alvarez".equals(((TextView) player
                .findViewById(R.id.player_profile_header_lastname)).getText().toString()));

        // Tab 0 was already checked through the roster. Each other tab is selected without smooth
        // scrolling, so the pager's scroll offset jumps straight to that page, currentList can
        // find it, and its list must get at least one item.
        for (int i = 1; i < tabs.getTabCount(); i++) {
            pager.setCurrentItem(i, false);
            RecyclerView list = currentList(pager);
            AppDriver.idleUntil(() -> count(list) > 0);
        }
    }

    private static Activity open(String link) {
        // The base address that serve returns is not needed here.
        AppDriver.serve();
        return AppDriver.open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** Types the text into the toolbar's search view, as a user would. */
    private static void search(Activity activity, String text) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        MenuItem[] item = new MenuItem[1];
        // The one-element array lets the lambda store the item it found, since a lambda can
        // capture only effectively final locals. The search item is polled until the toolbar's
        // menu holds it. setQuery is then called with submit false, so only the query text
        // changes, as typing would.
        AppDriver.idleUntil(() -> (item[0] = toolbar.getMenu().findItem(R.id.action_search)) != null);
        ((SearchView) item[0].getActionView()).setQuery(text, false);
    }

    private static RecyclerView currentList(ViewPager pager) {
        RecyclerView[] list = new RecyclerView[1];
        AppDriver.idleUntil(() -> {
            layout(pager);
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                // The shown page is the child whose left edge equals the pager's horizontal scroll
                // offset. layout runs first in each poll so that the children have positions. If
                // several children matched, the last one would win.
                if (page.getLeft() == pager.getScrollX()) {
                    list[0] = page.findViewById(R.id.recycler_view);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    private static int count(RecyclerView list) {
        // An adapter that is not yet set counts as zero, so conditions built on count keep waiting
        // instead of throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        // The great height lets a RecyclerView bind many rows as children. lastRowTexts,
        // clickInLastRow, clickRowWithText and texts only see rows that are laid-out children.
        view.layout(0, 0, 1080, 20000);
    }

    private static void clickInLastRow(RecyclerView list, int viewId) {
        layout(list);
        list.getChildAt(list.getChildCount() - 1).findViewById(viewId).performClick();
        // After the click, the main looper is idled so the work the click queued runs before the
        // caller checks the list.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String lastRowTexts(RecyclerView list) {
        layout(list);
        List<String> texts = new ArrayList<>();
        collect(list.getChildAt(list.getChildCount() - 1), texts);
        return texts.toString();
    }

    private static void clickRowWithText(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> rowTexts = new ArrayList<>();
            collect(list.getChildAt(i), rowTexts);
            // A row matches only when one of its visible texts equals the given text exactly, not
            // merely contains it, and the first matching row is clicked.
            if (rowTexts.contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("No row shows " + text);
    }

    private static List<String> texts(RecyclerView list) {
        layout(list);
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden and empty TextViews are skipped. The walk is depth-first in child order, so texts
        // appear top row first.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
