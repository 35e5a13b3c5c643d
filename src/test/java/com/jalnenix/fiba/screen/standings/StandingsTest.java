/*
 * Opens the standings from the sidebar or by deep link and reads the group tables and brackets as
 * a user would see them, one trimmed string per list row. tab finds a tab's fragment once its view
 * exists; awaitRows lays that fragment's list out at phone width with a tall height so every row
 * is bound, and texts joins each row's TextViews with spaces. The tests compare those rows against
 * team names, records and scores from the served data. The favourite mark comes from USER_SETTINGS
 * preferences written before the app starts.
 */
package com.jalnenix.fiba.screen.standings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.jalnenix.fiba.AppDriver;
import com.jalnenix.fiba.R;
import com.jalnenix.fiba.screen.brackets.BracketsFragment;
import com.jalnenix.fiba.screen.gamecentre.GameCentreActivity;
import com.jalnenix.fiba.screen.groupphase.GroupPhaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The standings from the app's start: the group tables and the brackets on the stub's data. */
@RunWith(RobolectricTestRunner.class)
public class StandingsTest {

    @Test
    public void theSidebarsStandingsItemOpensTheStandingsOnTheBracketsOnceTheGroupPhaseIsOver() {
        Activity latest = AppDriver.startApp();
        // performIdentifierAction runs the sidebar item's action without opening the drawer; flags
        // 0 asks for no extra behaviour.
        sidebar(latest).getMenu().performIdentifierAction(R.id.sidebar_standings, 0);
        Intent next = shadowOf(latest).getNextStartedActivity();
        assertEquals(Uri.parse("basketballcl://standings"), next.getData());

        Activity standings = AppDriver.open(next);
        assertTrue(standings instanceof StandingsActivity);
        TabLayout tabs = standings.findViewById(R.id.tab_layout);
        // every group game is played, so the brackets tab is the one chosen
        AppDriver.idleUntil(() -> tabs.getTabCount() == 2 && tabs.getSelectedTabPosition() == 1);
        assertEquals("Group phase", tabs.getTabAt(0).getText().toString());
        assertEquals("Brackets", tabs.getTabAt(1).getText().toString());
        // a quarter-final is live: the screen stays on
        assertTrue((standings.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void theGroupTablesListTheTeamsInTheStubsOrderWithTheirFiguresAndTheFavouriteMarked() {
        // The favourite ids are a JSON array string, committed synchronously before the app
        // starts; team 101's row is the one that must carry the marker, Harbor City Herons.
        RuntimeEnvironment.getApplication().getSharedPreferences("USER_SETTINGS", 0).edit()
                .putString("favoriteTeamIds", "[\"101\"]").commit();
        Activity standings = openFromStart();
        TabLayout tabs = standings.findViewById(R.id.tab_layout);
        AppDriver.idleUntil(() -> tabs.getSelectedTabPosition() == 1);   // the brackets, chosen first
        // The brackets tab is chosen on open, so the group tab is selected by hand before its
        // fragment is awaited.
        tabs.getTabAt(0).select();
        Fragment groups = tab(standings, GroupPhaseFragment.class);
        // blank rows: the line under the legend, the qualification line after the three who go
        // through, the divider between the groups
        assertEquals(Arrays.asList(
                "Group A", "Team W-L +/-", "",
                "1 Stonebridge Storm 1-0 17", "2 Harbor City Herons 1-0 5", "3 Northgate Lynx 0-1 -5", "",
                "4 Riverside Rams 0-1 -17", "",
                "Group B", "Team W-L +/-", "",
                "1 Eastvale Eagles 1-0 3", "2 Lakeshore Lions 1-0 3", "3 Highland Hawks 0-1 -3", "",
                "4 Westport Wolves 0-1 -3"), awaitRows(groups, "Westport Wolves"));
        // Index 2 of getCompoundDrawables is the right-hand drawable; only the favourite's name
        // has one.
        assertNotNull(teamName(groups, "Harbor City Herons").getCompoundDrawables()[2]);
        assertNull(teamName(groups, "Stonebridge Storm").getCompoundDrawables()[2]);
    }

    @Test
    public void theBracketsOpenOnTheRoundToPlayAndAPlayedRoundShowsItsTiesAndWhoWentThrough() {
        Activity standings = openFromStart();
        Fragment brackets = tab(standings, BracketsFragment.class);
        List<String> quarterFinals = awaitRows(brackets, "Stonebridge Storm");
        // the round selector, then the two ties' legs; no tie is decided yet
        assertEquals(5, quarterFinals.size());
        assertEquals("Quarter-finals", quarterFinals.get(0));
        // A row joins its TextViews with spaces, so the pattern allows any text between the team
        // names and the scores.
        assertTrue(quarterFinals.get(2).matches("Eastvale Eagles .* 58 \\(134\\) 52 \\(133\\) .*Stonebridge Storm"));
        assertTrue(quarterFinals.stream().noneMatch(row -> row.contains("qualified")));

        Spinner rounds = brackets.requireView().findViewById(R.id.spinner);
        assertEquals(Arrays.asList("Play-ins", "Quarter-finals", "Final"), items(rounds));
        // Choosing Play-ins reloads the list; awaitRows then waits for the word qualified, which
        // only the decided ties' rows show.
        rounds.setSelection(0);
        List<String> playIns = awaitRows(brackets, "qualified");
        assertEquals(7, playIns.size());
        assertTrue(playIns.get(1).matches("Highland Hawks .* 78 +83 .*Harbor City Herons"));
        // In a second leg the bracketed figures are two-game totals: Herons 83 + 90 = 173 and
        // Hawks 78 + 81 = 159, which gives the +14 in the next row; Lions 161 against Lynx 159
        // gives +2.
        assertTrue(playIns.get(2).matches("Harbor City Herons .* 90 \\(173\\) 81 \\(159\\) .*Highland Hawks"));
        assertEquals("Harbor City Herons qualified for Quarter-finals (+14 points)", playIns.get(3));
        assertTrue(playIns.get(5).matches("Lakeshore Lions .* 85 \\(161\\) 79 \\(159\\) .*Northgate Lynx"));
        assertEquals("Lakeshore Lions qualified for Quarter-finals (+2 points)", playIns.get(6));
    }

    @Test
    public void aBracketGameOpensItsGameCentre() {
        Activity standings = openFromStart();
        Fragment brackets = tab(standings, BracketsFragment.class);
        awaitRows(brackets, "Stonebridge Storm");
        RecyclerView list = brackets.requireView().findViewById(R.id.recycler_view);
        // Child 1 is the row right after the round selector; its click must start the game deep
        // link for g-q1 titled Play-offs.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(standings).getNextStartedActivity();
        assertEquals(Uri.parse("basketballcl://game/g-q1?title=Play-offs"), next.getData());
        assertEquals(GameCentreActivity.class, AppDriver.resolve(next));
    }

    /**
     * Returns the first NavigationView among the drawer's direct children only; a deeper one would
     * not be found.
     */
    private static NavigationView sidebar(Activity activity) {
        ViewGroup drawer = activity.findViewById(R.id.navigation_layout);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            if (drawer.getChildAt(i) instanceof NavigationView) return (NavigationView) drawer.getChildAt(i);
        }
        throw new AssertionError("no sidebar");
    }

    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        // Reads the spinner's entries through its adapter with String.valueOf, so a null entry
        // would read "null".
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) items.add(String.valueOf(spinner.getAdapter().getItem(i)));
        return items;
    }

    private static TextView teamName(Fragment groups, String name) {
        RecyclerView list = groups.requireView().findViewById(R.id.recycler_view);
        // Only rows currently laid out as children are searched, so this depends on awaitRows
        // having laid the list out first.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(R.id.delegate_standings_team_name);
            if (view != null && view.getText().toString().equals(name)) return view;
        }
        throw new AssertionError("no row of " + name);
    }

    private static Activity openFromStart() {
        AppDriver.startApp();
        return AppDriver.open(new Intent(Intent.ACTION_VIEW, Uri.parse("basketballcl://standings")));
    }

    /** Waits until the standings show their tabs; returns the tab's fragment once it has its view. */
    private static Fragment tab(Activity standings, Class<? extends Fragment> type) {
        // The one-element array lets the lambda hand the fragment out; if several fragments match,
        // the last one in the manager's list wins.
        Fragment[] tab = new Fragment[1];
        AppDriver.idleUntil(() -> {
            for (Fragment fragment : ((FragmentActivity) standings).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) tab[0] = fragment;
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    /** Waits until the tab's list shows the text; returns its rows' texts, laid out as on a phone. */
    private static List<String> awaitRows(Fragment tab, String expected) {
        List<String> rows = new ArrayList<>();
        AppDriver.idleUntil(() -> {
            RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
            // Each pass measures and lays out again so rows bound since the last pass become
            // children; rows is cleared each time, so the returned list holds only the final pass.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            rows.clear();
            // Trimming drops the space after the last TextView, and a row with no text, such as a
            // divider, becomes "".
            for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)).trim());
            return rows.stream().anyMatch(row -> row.contains(expected));
        });
        return rows;
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        // Each TextView's text is followed by one space and a group adds its children's text in
        // order, so a table row reads "1 Stonebridge Storm 1-0 17 " before trimming.
        if (view instanceof TextView) all.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
