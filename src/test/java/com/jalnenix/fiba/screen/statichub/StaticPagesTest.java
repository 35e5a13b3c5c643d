/*
 * Drives the app with Robolectric from its start screen to the static content pages, the
 * access-list page hub, the terms page and the open-source licence list, and checks titles, HTML
 * bodies and the intents that taps start. Each test begins from the activity that
 * AppDriver.startApp returns in the @Before method. fromMenu pushes a menu id through that
 * activity's presenter and opens what it starts, and tap, awaitTitle and body read the screen that
 * opened. Titles are checked with a condition polled through AppDriver.idleUntil, not read once.
 */
package com.jalnenix.fiba.screen.statichub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.jalnenix.ffcommon.base.activity.MvpActivity;
import com.jalnenix.fiba.AppDriver;
import com.jalnenix.fiba.R;
import com.jalnenix.fiba.ShownListTexts;
import com.jalnenix.fiba.Views;
import com.jalnenix.fiba.navigation.BottomNavigationContract;
import com.jalnenix.fiba.screen.licenses.LicensesScreenActivity;
import com.jalnenix.fiba.screen.staticcontent.page.PageContentActivity;
import com.jalnenix.fiba.screen.staticcontent.root.RootContentActivity;
import com.jalnenix.fiba.screen.statichub.page.PageHubActivity;
import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenActivity;

import java.io.InputStream;
import java.util.Locale;
import java.util.Scanner;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The static pages and hubs, the terms and the open-source licences, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class StaticPagesTest {
    /**
     * The activity the app starts on. fromMenu casts it to MvpActivity and its screenPresenter to
     * BottomNavigationContract.Presenter, so both casts must hold or every fromMenu call throws
     * ClassCastException.
     */
    private Activity latest;

    @Before
    public void startApp() {
        // Runs before every test, so each test's fromMenu works from a new start activity.
        latest = AppDriver.startApp();
    }

    @Test
    public void theCompetitionSystemPageShowsItsTitleAndBody() {
        Activity page = fromMenu(R.id.sidebar_competition_system);
        // The competition-system menu id must lead to a RootContentActivity, and the body check
        // looks for a phrase inside the HTML that the page's WebView was given.
        assertEquals(RootContentActivity.class, page.getClass());
        awaitTitle(page, "Competition System");
        assertTrue(body(page).contains("four groups of six"));
    }

    @Test
    public void aLinkWithoutAnActionMenuOpensThePage() {
        // The deep link carries the menu id only as a query parameter and names no action menu,
        // yet it must still reach the same page and title as the menu route.
        Activity page = AppDriver.open(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "basketballcl://rootstaticcontent/competition-system?menuId=" + R.id.sidebar_competition_system)));
        awaitTitle(page, "Competition System");
    }

    @Test
    public void eachAccessListActionOpensItsPageHubOrLink() {
        Activity hub = fromMenu(R.id.sidebar_access_list);
        awaitTitle(hub, "Access List");
        // The list is awaited up to the label of its last action before any of the taps below
        // search it for their texts.
        ShownListTexts.await(hub, "Visit the website");

        // tap only returns the intent the row started. AppDriver.open is what turns that intent
        // into the next activity, here a nested PageHubActivity whose rows include the zone
        // entries.
        Activity zones = AppDriver.open(tap(hub, "See the zones"));
        assertEquals(PageHubActivity.class, zones.getClass());
        assertTrue(ShownListTexts.await(zones, "Zone 2: Media").contains("Press tribune"));

        Activity rules = AppDriver.open(tap(hub, "Read the rules"));
        assertEquals(PageContentActivity.class, rules.getClass());
        awaitTitle(rules, "Accreditation Rules");
        assertTrue(body(rules).contains("five working days"));

        // an internal link opens in the app's own web page screen
        Intent form = tap(hub, "Open the form");
        // AppDriver.resolve gives the activity class the intent would reach. The form's target URL
        // and its title travel as query parameters of the intent's data.
        assertEquals(WebPageScreenActivity.class, AppDriver.resolve(form));
        assertEquals("https://accreditation.example.org/en/apply", form.getData().getQueryParameter("url"));
        assertEquals("Accreditation form", form.getData().getQueryParameter("title"));

        // A browser is registered for that exact URL before the tap. The started intent's data
        // must be the URL itself, not wrapped in the in-app web screen.
        AppDriver.installBrowserFor(hub, "https://www.example.org/en/access");
        assertEquals("https://www.example.org/en/access", tap(hub, "Visit the website").getData().toString());
    }

    @Test
    public void theLicencesListShowsEveryLibraryAndATapOpensItsLicence() throws Exception {
        Activity licences = AppDriver.open(new Intent(Intent.ACTION_VIEW, Uri.parse("basketballcl://licenses")));
        JSONArray libraries;
        try (InputStream in = licences.getAssets().open("licenses.json")) {
            // The expected names come from the licenses.json asset itself. The \A delimiter makes
            // the Scanner return the whole stream as one token, so the array is parsed in one go.
            libraries = new JSONArray(new Scanner(in).useDelimiter("\\A").next());
        }
        String shown = ShownListTexts.await(licences, "Timber 4.7.1");
        for (int i = 0; i < libraries.length(); i++) {
            String name = libraries.getJSONObject(i).getJSONObject("project").getString("name");
            // Each name must be followed by a space, because a row shows the name before a
            // version, as in "Timber 4.7.1". Passing name as the message reports which library is
            // missing.
            assertTrue(name, shown.contains(name + " "));
        }
        String apache = "https://www.apache.org/licenses/LICENSE-2.0.txt";
        // The licence link is the row's own item_licenses_project_license_name view, found from
        // the parent of the Timber text. Clicking it must start an intent whose data is the Apache
        // licence URL.
        AppDriver.installBrowserFor(licences, apache);
        ((View) Views.withText(licences.getWindow().getDecorView(), "Timber 4.7.1").getParent())
                .findViewById(R.id.item_licenses_project_license_name).performClick();
        assertEquals(apache, shadowOf(licences).getNextStartedActivity().getData().toString());
    }

    @Test
    public void theMoreItemOpensTheTermsWhoseLinkLeadsToTheLicences() {
        Activity more = AppDriver.open(new Intent(Intent.ACTION_VIEW, Uri.parse("basketballcl://moremenu")));
        ShownListTexts.await(more, "Terms and conditions");
        Activity terms = AppDriver.open(tap(more, "Terms and conditions"));
        assertEquals(RootContentActivity.class, terms.getClass());
        awaitTitle(terms, "Terms and Conditions");
        assertTrue(body(terms).contains("href=\"basketballcl://licenses\""));

        WebView web = (WebView) Views.find(terms.getWindow().getDecorView(), v -> v instanceof WebView);
        // The link goes straight to the client's shouldOverrideUrlLoading, as a link click in the
        // page would, and the started intent is then read from the terms activity.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "basketballcl://licenses");
        assertEquals(LicensesScreenActivity.class,
                AppDriver.resolve(shadowOf(terms).getNextStartedActivity()));
    }

    @Test
    public void pagesFollowTheDeviceLanguageAndFallBackToEnglish() {
        // The default locale is saved here and restored in finally, so a failing assertion does
        // not leave French, Turkish or German in effect for later tests.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.FRENCH);
            awaitTitle(fromMenu(R.id.sidebar_competition_system), "Système de compétition");
            Locale.setDefault(new Locale("tr"));
            awaitTitle(fromMenu(R.id.sidebar_access_list), "Erişim Listesi");
            // German is expected to have no translated page, so the title must fall back to the
            // English one.
            Locale.setDefault(Locale.GERMAN);
            awaitTitle(fromMenu(R.id.sidebar_terms_and_conditions), "Terms and Conditions");
        } finally {
            Locale.setDefault(before);
        }
    }

    /** Sends the menu id to the navigation map, as a tap in the app's menus does, and opens what it starts. */
    private Activity fromMenu(int menuId) {
        ((BottomNavigationContract.Presenter) ((MvpActivity<?, ?>) latest).screenPresenter)
                .processBottomMenuItem(menuId);
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees
        // only what this menu id started.
        return AppDriver.open(shadowOf(latest).getNextStartedActivity());
    }

    private static void awaitTitle(Activity activity, String title) {
        // String.valueOf turns a null title into "null", so the comparison never throws while the
        // title is still unset.
        AppDriver.idleUntil(() -> title.equals(String.valueOf(activity.getTitle())));
    }

    /** The HTML the page's body shows once its list is laid out. */
    private static String body(Activity page) {
        ShownListTexts.await(page, "");
        WebView web = (WebView) Views.find(page.getWindow().getDecorView(), v -> v instanceof WebView);
        // Returns the data of the last loadDataWithBaseURL call. A body loaded into the WebView by
        // URL instead would not be seen here.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** Taps the text in the activity's list; returns what that starts. */
    private static Intent tap(Activity activity, String text) {
        Views.tap(activity.getWindow().getDecorView(), text);
        // getNextStartedActivity gives null when the tap started nothing, so a caller that reads
        // the result then fails with a NullPointerException.
        return shadowOf(activity).getNextStartedActivity();
    }
}
