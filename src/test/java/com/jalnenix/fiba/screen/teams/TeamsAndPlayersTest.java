package com.jalnenix.fiba.screen.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalnenix.ffcommon.base.activity.MvpActivity;
import com.jalnenix.fiba.AppDriver;
import com.jalnenix.fiba.R;
import com.jalnenix.fiba.ext.SearchListener;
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
    public void aFavouriteTeamPastTheBootstrapsLimitIsRefusedWithItsMessage() {
        Activity teams = open("basketballcl://teams");
        RecyclerView list = teams.findViewById(R.id.recycler_view);
        AppDriver.idleUntil(() -> count(list) == 8);
        // The stub allows three favourite teams; favourites move to the top, so the last row is
        // always one that is not a favourite yet.
        for (int i = 0; i < 3; i++) {
            String last = lastRowTexts(list);
            clickInLastRow(list, R.id.team_favorite_icon);
            AppDriver.idleUntil(() -> !last.equals(lastRowTexts(list)));
        }
        clickInLastRow(list, R.id.team_favorite_icon);
        String limit = RuntimeEnvironment.getApplication()
                .getString(R.string.favorite_teams_limit, 3);
        AppDriver.idleUntil(() -> limit.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void playersListTheStubsPlayersAndSearchNarrowsTheList() {
        Activity players = open("basketballcl://players");
        RecyclerView list = players.findViewById(R.id.recycler_view);
        AppDriver.idleUntil(() -> texts(list).contains("ALVAREZ Marco"));

        search(players, "Eklund");
        AppDriver.idleUntil(() -> !texts(list).contains("ALVAREZ Marco"));
        assertTrue(texts(list).contains("EKLUND Jonas"));
    }

    private static Activity open(String link) {
        AppDriver.serve();
        return AppDriver.open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private static void search(Activity activity, String text) {
        ((SearchListener) ((MvpActivity<?, ?>) activity).screenPresenter).onRequest(text);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    private static void clickInLastRow(RecyclerView list, int viewId) {
        layout(list);
        list.getChildAt(list.getChildCount() - 1).findViewById(viewId).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String lastRowTexts(RecyclerView list) {
        layout(list);
        List<String> texts = new ArrayList<>();
        collect(list.getChildAt(list.getChildCount() - 1), texts);
        return texts.toString();
    }

    private static List<String> texts(RecyclerView list) {
        layout(list);
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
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
