/*
 * Each test starts the app, opens game g-a1 by deep link, moves the view pager to the page at the
 * filter's ordinal and waits for a fragment of the expected class to have a view. rows()
 * repeatedly lays the tab's recycler view out at 1080 by 20000 pixels so its rows get bound, and
 * polls until one row's visible texts include the wanted text. It then returns that row's texts.
 * texts() gathers the visible TextView texts depth-first. Because hidden views are skipped, the
 * assertFalse checks only fail when a text is actually shown.
 */
package com.jalnenix.fiba.screen.gamestats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalnenix.fiba.AppDriver;
import com.jalnenix.fiba.R;
import com.jalnenix.fiba.screen.boxscore.BoxScoreFragment;
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFilter;
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaFragment;
import com.jalnenix.fiba.screen.medialist.video.VideoListFragment;
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayContract;
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game centre's play-by-play, stats and box score tabs from the app's start, on the stub API
 * server's game g-a1 (Harbor City Herons 84, Northgate Lynx 79).
 */
@RunWith(RobolectricTestRunner.class)
public class GameCentreTabsTest {

    @Test
    public void playsShowByPeriod() {
        Fragment tab = openTab(GameCenterFilter.PLAY_BY_PLAY, PlayByPlayFragment.class);
        // The fragment's presenter is driven directly, so quarter changes skip the selector UI.
        // The strings passed must match the presenter's own labels.
        PlayByPlayContract.Presenter presenter = (PlayByPlayContract.Presenter) ((PlayByPlayFragment) tab).screenPresenter;

        presenter.onQuarterSelected("All quarters");
        List<String> all = rows(tab, "E. Demir Jump shot made");
        // The wanted play's row must also hold Q1 and the two other strings given.
        assertTrue(all.containsAll(Arrays.asList("Q1", "07:52", "11:9")));
        assertTrue(texts(tab.getView()).contains("I. Horvat Dunk"));

        presenter.onQuarterSelected("2nd Quarter");
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        // After switching to the 2nd quarter, each poll lays the list out again until the
        // first-quarter play is gone. Without this wait, rows() could match rows still bound from
        // "All quarters".
        AppDriver.idleUntil(() -> {
            layOut(list);
            return !texts(list).contains("E. Demir Jump shot made");
        });
        List<String> second = rows(tab, "M. Alvarez Layup made");
        assertTrue(second.containsAll(Arrays.asList("Q2", "07:46", "33:29")));
        List<String> shown = texts(tab.getView());
        assertTrue(shown.contains("T. Garnier Three-pointer made"));
        assertFalse(shown.contains("E. Demir Jump shot made"));
        // Only second-quarter plays remain: the first-quarter play is gone and no Q3 label is
        // shown.
        assertFalse(shown.contains("Q3"));
    }

    @Test
    public void statsShowBothTeamsValues() {
        Fragment tab = openTab(GameCenterFilter.STATS, GameStatsFragment.class);
        // assertEquals on the whole list requires exactly these three visible texts in layout
        // order.
        assertEquals(Arrays.asList("31", "Points in the paint", "36"), rows(tab, "Points in the paint"));
        assertEquals(Arrays.asList("HCH", "NGL"), rows(tab, "HCH"));
        assertTrue(texts(tab.getView()).containsAll(Arrays.asList("Team leaders", "Shots recap", "3 points")));
    }

    @Test
    public void theBoxScoreListsEachPlayersLineAndTheTotals() {
        Fragment tab = openTab(GameCenterFilter.BOX_SCORES, BoxScoreFragment.class);
        // first name, last name, minutes, points, rebounds, assists
        assertTrue(rows(tab, "Alvarez").containsAll(Arrays.asList("Marco", "22", "24", "7", "6")));
        assertTrue(rows(tab, "Berger").containsAll(Arrays.asList("Luka", "22", "19", "11", "2")));
        assertTrue(rows(tab, "Demir").containsAll(Arrays.asList("Emre", "14", "20", "10", "6")));
        // The Totals row must contain these figures; containsAll ignores their order.
        assertTrue(rows(tab, "Totals").containsAll(Arrays.asList("84", "36", "16")));
        assertTrue(texts(tab.getView()).containsAll(Arrays.asList("On court", "Bench")));
    }

    @Test
    public void theVideosTabListsTheGamesVideosAndTheMediaTabItsArticlesAndGalleries() {
        Fragment videos = openTab(GameCenterFilter.VIDEOS, VideoListFragment.class);
        // The Highlights row is looked up only to wait for the list, and the Report text must be
        // absent from this tab.
        rows(videos, "Highlights: Harbor City Herons vs Northgate Lynx");
        assertFalse(texts(videos.getView()).contains("Report: Harbor City Herons vs Northgate Lynx"));

        Fragment media = openTab(GameCenterFilter.MEDIA, AllMediaFragment.class);
        // The media tab lists the report and the photos but not the highlights video.
        rows(media, "Report: Harbor City Herons vs Northgate Lynx");
        List<String> shown = texts(media.getView());
        assertTrue(shown.contains("Photos: Harbor City Herons vs Northgate Lynx"));
        assertFalse(shown.contains("Highlights: Harbor City Herons vs Northgate Lynx"));
    }

    /** Opens game g-a1 from the app's start and shows the tab; returns its fragment once bound. */
    private static Fragment openTab(GameCenterFilter filter, Class<? extends Fragment> type) {
        AppDriver.startApp();
        Activity game = AppDriver.open(new Intent(Intent.ACTION_VIEW, Uri.parse("basketballcl://game/g-a1")));
        ViewPager pager = game.findViewById(R.id.view_pager);
        // The wait needs the adapter to have a page at the filter's ordinal first, since ViewPager
        // clamps setCurrentItem to the pages it has.
        AppDriver.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > filter.ordinal());
        pager.setCurrentItem(filter.ordinal());
        Fragment[] tab = new Fragment[1];
        AppDriver.idleUntil(() -> {
            // Every fragment is scanned on each poll, and a later match overwrites an earlier one.
            // Checking the class picks the wanted tab among the pager's pages, and checking the
            // view waits until it has been created.
            for (Fragment f : ((FragmentActivity) game).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    tab[0] = f;
                }
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    /** Waits until a row of the tab's list shows the text; returns the texts of that row. */
    private static List<String> rows(Fragment tab, String text) {
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        View[] row = new View[1];
        AppDriver.idleUntil(() -> {
            layOut(list);
            // Children are checked in child order and the first match ends the wait. Resetting the
            // result on each poll leaves it null whenever nothing matches.
            row[0] = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return texts(row[0]);
    }

    /** Lays the list out tall enough for every row to be bound. */
    private static void layOut(View list) {
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        // The exact 20000-pixel height lets the RecyclerView bind every row that fits. Rows beyond
        // that height would not be bound and could not be found.
        list.measure(width, View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    }

    /** The texts of the visible text views under the view, in layout order. */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        collectTexts(view, found);
        return found;
    }

    private static void collectTexts(View view, List<String> found) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), found);
            }
        }
    }
}
