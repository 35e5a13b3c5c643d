/*
 * Starts the app and follows the launcher's paths: to the Latest screen with the stub server's
 * items, to update dialogs chosen from the installed version name and the bootstrap's rules, to
 * the offline dialog with the server down, and to Play services' error dialog. loadedList,
 * viewTypes and texts are package-visible helpers. They wait for the Latest list, collect its
 * adapter view types and join every TextView text under a view, one per line.
 * ShadowGoogleApiAvailability.status is static, so the @After reset keeps a missing-services case
 * from carrying into later tests. The network test brings the server back on both its success and
 * failure paths.
 */
package com.jalnenix.fiba.screen.latest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.jalnenix.fiba.AppDriver;
import com.jalnenix.fiba.R;
import com.jalnenix.fiba.ShadowGoogleApiAvailability;
import com.jalnenix.fiba.application.FibaApp;
import com.jalnenix.fiba.screen.launcher.LauncherScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: the launcher, the bootstrap's version rules and the Latest screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void playServicesBack() {
        // Restores the default so only the services test sees SERVICE_MISSING.
        ShadowGoogleApiAvailability.status = ConnectionResult.SUCCESS;
    }

    @Test
    public void startReachesLatestShowingTheStubsItems() {
        Activity latest = AppDriver.startApp();
        assertTrue(latest instanceof LatestScreenActivity);
        RecyclerView list = loadedList(latest);
        // With no favourites yet, Latest shows the bootstrap's live hero and the favourites prompt.
        assertTrue(texts(list).contains("Live now"));
        assertTrue(viewTypes(list).contains(R.id.delegate_latest_select_favorites));
    }

    @Test
    public void aClickOnTheFirstItemStartsItsDeepLink() {
        Activity latest = AppDriver.startApp();
        RecyclerView list = loadedList(latest);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(latest).getNextStartedActivity();
        assertEquals("basketballcl", next.getData().getScheme());
        assertEquals("schedule", next.getData().getHost());
    }

    @Test
    public void theFavouritesPromptStartsTheTeamsLinkAndFavouritesChangeWhatLatestLists() {
        Activity latest = AppDriver.startApp();
        RecyclerView list = loadedList(latest);
        assertTrue(viewTypes(list).contains(R.id.delegate_latest_select_favorites));
        list.findViewById(R.id.delegate_no_favs_button).performClick();
        assertEquals("teams", shadowOf(latest).getNextStartedActivity().getData().getHost());

        // The favourite team is written straight into the USER_SETTINGS preferences as a JSON
        // array string. commit is synchronous, so the Latest screen opened next reads the
        // favourite.
        RuntimeEnvironment.getApplication().getSharedPreferences("USER_SETTINGS", 0).edit()
                .putString("favoriteTeamIds", "[\"101\"]").commit();
        Activity withFavourites = AppDriver.open(new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("basketballcl://latest")).setPackage("com.fiba.bcl"));
        RecyclerView favouritesList = loadedList(withFavourites);
        // With a favourite saved, the prompt row is gone and the team's report is listed.
        assertTrue(!viewTypes(favouritesList).contains(R.id.delegate_latest_select_favorites));
        assertTrue(texts(favouritesList).contains("Report: Harbor City Herons vs Northgate Lynx"));
    }

    @Test
    public void anAppOlderThanTheMinimumGetsTheForceUpdateDialogAndOneOlderThanTheRecommendedTheSoftOne() {
        String close = RuntimeEnvironment.getApplication().getString(R.string.close);
        // "0.9.0" should fall below the minimum and get a dialog with no close button. "1.0.5"
        // should fall below only the recommended version and get one with close. texts() joins the
        // dialog's texts, so contains matches substrings anywhere.
        String force = updateDialogTexts("0.9.0");
        String soft = updateDialogTexts("1.0.5");
        assertTrue(force.contains("A new version of the app is available.") && !force.contains(close));
        assertTrue(soft.contains("A new version of the app is available.") && soft.contains(close));
    }

    @Test
    public void withTheNetworkDownTheOfflineDialogShowsAndRetryRecoversOnceItIsBack() throws InterruptedException {
        // takeServerDown returns the port that bringServerBack needs to restore the server.
        int port = AppDriver.takeServerDown();
        boolean back = false;
        try {
            LauncherScreenActivity launcher = Robolectric.buildActivity(LauncherScreenActivity.class).setup().get();
            // The offline state settles once the network state, debounced by a second, is in.
            long settled = System.currentTimeMillis() + 1500;
            AppDriver.idleUntil(() -> System.currentTimeMillis() > settled
                    && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog offline = ShadowDialog.getLatestDialog();
            // A failed request checks the server before it waits, and a server back between the two
            // would pass the failure on. With the main looper held, the request under way comes to
            // rest with its check's answer queued there; the server comes back after that.
            Thread.sleep(1000);
            AppDriver.bringServerBack(port);
            back = true;
            // With the server back, retry should let the launcher go on to start the latest deep
            // link.
            offline.findViewById(R.id.no_network_retry).performClick();
            Intent next = AppDriver.waitForStartedActivity(launcher);
            assertEquals("latest", next.getData().getHost());
        } finally {
            if (!back) {
                AppDriver.bringServerBack(port);
            }
        }
    }

    @Test
    public void withoutPlayServicesCancellingTheErrorDialogClosesTheLauncher() {
        ShadowGoogleApiAvailability.status = ConnectionResult.SERVICE_MISSING;
        AppDriver.serve();
        ActivityController<LauncherScreenActivity> launcher =
                Robolectric.buildActivity(LauncherScreenActivity.class).setup();
        AppDriver.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling the dialog, rather than accepting it, should finish the launcher without
        // starting any activity.
        dialog.cancel();
        AppDriver.idleUntil(() -> launcher.get().isFinishing());
        assertNull(shadowOf(launcher.get()).getNextStartedActivity());
    }

    /** Starts the launcher with the given app version and returns the texts of its update dialog. */
    private String updateDialogTexts(String versionName) {
        FibaApp app = (FibaApp) RuntimeEnvironment.getApplication();
        // updateDialogTexts runs twice in one test with different versions, so the bootstrap
        // component is released before each launch.
        app.releaseBootstrapComponent();
        // This sets the installed package's versionName in Robolectric's package manager, which
        // the launcher reads.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = versionName;
        AppDriver.serve();
        AppCompatActivity launcher = Robolectric.buildActivity(LauncherScreenActivity.class).setup().get();
        // After the dialog fragment is found by tag, one more idle pass with an always-true
        // condition runs the queued work before getDialog is read.
        AppDriver.idleUntil(() -> launcher.getSupportFragmentManager().findFragmentByTag("AppUpdateDialog") != null);
        AppDriver.idleUntil(() -> true);
        Dialog dialog = ((androidx.fragment.app.DialogFragment) launcher.getSupportFragmentManager()
                .findFragmentByTag("AppUpdateDialog")).getDialog();
        assertNotNull(dialog);
        return texts(dialog.getWindow().getDecorView());
    }

    /** The Latest list once the stub's items are in, laid out tall enough to hold them all. */
    static RecyclerView loadedList(Activity latest) {
        RecyclerView list = latest.findViewById(R.id.recycler_view);
        // More than one adapter item means the stub's items have arrived. The exact 1080 by 20000
        // layout then binds them as child views.
        AppDriver.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * View types are read from every adapter position, including rows that are not laid out.
     */
    static java.util.Set<Integer> viewTypes(RecyclerView list) {
        java.util.Set<Integer> types = new java.util.HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.add(list.getAdapter().getItemViewType(i));
        }
        return types;
    }

    /**
     * Walks the tree depth-first and ends each TextView's text with a newline. Unlike
     * GameCentreTabsTest's texts, it includes views that are not visible.
     */
    static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
