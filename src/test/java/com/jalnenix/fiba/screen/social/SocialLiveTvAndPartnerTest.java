/*
 * Opens the social feed, the live TV player, its web sign-in and the partner launcher by deep link
 * and checks the links and streams they produce from the served data. The player test chains two
 * screens: a token handed back through the sign-in result lets a later player open without a new
 * sign-in. Two side menu tests send menu ids straight to the screen presenter's
 * processBottomMenuItem, with a browser registered for the expected URL.
 */
package com.jalnenix.fiba.screen.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveVideoView;
import com.jalnenix.ffcommon.base.activity.MvpActivity;
import com.jalnenix.fiba.AppDriver;
import com.jalnenix.fiba.R;
import com.jalnenix.fiba.navigation.BottomNavigationContract;
import com.jalnenix.fiba.screen.livebasketballtv.auth.TvAuthWebScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** The social feed, the live TV player and its sign-in, and the partner app launcher. */
@RunWith(RobolectricTestRunner.class)
public class SocialLiveTvAndPartnerTest {

    private static Activity openFromStart(String deepLink) {
        AppDriver.startApp();
        return AppDriver.open(new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)));
    }

    /**
     * Waits for at least items adapter entries, then lays the list out at 1080 by 20000 so those
     * rows exist as children for getChildAt.
     */
    private static RecyclerView laidOutList(Activity activity, int items) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        AppDriver.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= items);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    @Test
    public void theFeedShowsOnePageOfAllNetworksAndStopsAtAShortPage() {
        Activity social = openFromStart("basketballcl://social");
        RecyclerView list = laidOutList(social, 8);
        // The stub holds 8 posts of three networks, none filtered by the build: one short page, no
        // loading row after it.
        assertEquals(8, list.getAdapter().getItemCount());
        // Scrolling to the last item and idling must leave the count at 8: a short page ends
        // paging, so neither a loading row nor another page is added.
        list.scrollToPosition(7);
        AppDriver.idleUntil(() -> true);
        assertEquals(8, list.getAdapter().getItemCount());
    }

    @Test
    public void aPostAndALinkInItsTextOpenTheirLinks() {
        Activity social = openFromStart("basketballcl://social");
        RecyclerView list = laidOutList(social, 8);
        // The first row's click must start an ACTION_VIEW for the post's web page, social id 1.
        list.getChildAt(0).performClick();
        Intent post = shadowOf(social).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, post.getAction());
        assertTrue(post.getData().toString().endsWith("/web/social/1"));

        TextView text = list.getChildAt(0).findViewById(R.id.item_social_post_rich_text_view);
        // The rich text holds ClickableSpans for its links; calling the first one's onClick
        // directly must start a view of an http or https link.
        ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        spans[0].onClick(text);
        assertTrue(shadowOf(social).getNextStartedActivity().getData().getScheme().startsWith("http"));
    }

    /** The side menu item opens the stub bootstrap's link for it in the browser. */
    private static void assertMenuItemOpensInTheBrowser(int menuItemId, String page) {
        String base = AppDriver.serve();
        Activity latest = AppDriver.startApp();
        // A browser is registered for the exact expected URL, so the VIEW intent has an activity
        // to resolve to; the started intent's data must equal base plus page.
        AppDriver.installBrowserFor(latest, base + page);
        // The menu id goes to the navigation map as a tap in the app's menus sends it.
        ((BottomNavigationContract.Presenter) ((MvpActivity<?, ?>) latest).screenPresenter)
                .processBottomMenuItem(menuItemId);
        assertEquals(base + page, shadowOf(latest).getNextStartedActivity().getData().toString());
    }

    @Test
    public void theLiveTvMenuItemOpensTheBootstrapsExternalPageAsBuilt() {
        assertMenuItemOpensInTheBrowser(R.id.sidebar_live, "web/live-tv");
    }

    @Test
    public void theOfficialProgrammeMenuItemOpensTheBootstrapsProgrammePage() {
        assertMenuItemOpensInTheBrowser(R.id.sidebar_official_program, "web/official-program");
    }

    @Test
    public void thePlayerWithoutATokenStartsSignInAndWithOnePlaysTheChosenStream() {
        // With no token saved, opening the player must start TvAuthWebScreenActivity for a result
        // with request code 10.
        Activity live = openFromStart("basketballcl://lbtv/l1?isLive=true");
        ShadowActivity.IntentForResult signIn = shadowOf(live).getNextStartedActivityForResult();
        assertEquals(TvAuthWebScreenActivity.class.getName(), signIn.intent.getComponent().getClassName());
        assertEquals(10, signIn.requestCode);

        // Returning RESULT_OK with the token under LBTV_AUTHENTICATION_TOKEN lets the player load
        // its streams.
        shadowOf(live).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra("LBTV_AUTHENTICATION_TOKEN", "user-token"));
        // The list is read once and then watched, so the wait depends on the view filling this
        // same list object.
        List<Video> videos = ((BrightcoveVideoView) live.findViewById(R.id.video_view)).getList();
        AppDriver.idleUntil(() -> !videos.isEmpty());
        // Live: the "hlshdsec" launcher over the first one, as HLS.
        assertTrue(videos.get(0).getUrl().endsWith("/lbtv/streams/asset-1/hd.m3u8"));
        assertEquals(DeliveryType.HLS, videos.get(0).getDeliveryType());

        // The token is kept: a replay plays at once, its highest bitrate as MP4.
        Activity replay = AppDriver.open(new Intent(Intent.ACTION_VIEW, Uri.parse("basketballcl://lbtv/l2?isLive=false")));
        List<Video> replayVideos = ((BrightcoveVideoView) replay.findViewById(R.id.video_view)).getList();
        AppDriver.idleUntil(() -> !replayVideos.isEmpty());
        assertTrue(replayVideos.get(0).getUrl().endsWith("/lbtv/files/asset-2-2400000.mp4"));
        assertEquals(DeliveryType.MP4, replayVideos.get(0).getDeliveryType());
    }

    @Test
    public void signInLoadsTheLoginPageAndReturnsTheCookiesTokenOrTheFailureCode() {
        String base = AppDriver.serve();
        Activity auth = openFromStart("basketballcl://lbtv.auth");
        WebView web = auth.findViewById(R.id.web_view);
        // Sign-in must load base plus web/lbtv/login into its web view.
        assertEquals(base + "web/lbtv/login", shadowOf(web).getLastLoadedUrl());

        String success = base + "web/lbtv/success";
        CookieManager.getInstance().setCookie(success, "lbtv_token=abc123");
        // The success URL is handed to the web view client as if the page navigated there; the
        // lbtv_token cookie set for that URL must come back as the result token, with RESULT_OK,
        // and the client must return true.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, success));
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        assertEquals("abc123", shadowOf(auth).getResultIntent().getStringExtra("LBTV_AUTHENTICATION_TOKEN"));

        Activity again = AppDriver.open(new Intent(Intent.ACTION_VIEW, Uri.parse("basketballcl://lbtv.auth")));
        // Cookies are cleared after the second screen opens and before the success URL is reached,
        // so no token is found at that point.
        CookieManager.getInstance().removeAllCookies(null);
        WebView webAgain = again.findViewById(R.id.web_view);
        shadowOf(webAgain).getWebViewClient().shouldOverrideUrlLoading(webAgain, success);
        // 2 is a custom result code, distinct from RESULT_OK (-1) and RESULT_CANCELED (0).
        assertEquals(2, shadowOf(again).getResultCode());
    }

    @Test
    public void thePartnerLauncherOpensTheBootstrapsAppOrItsStorePage() {
        Activity partner = openFromStart("basketballcl://crowdamp");
        View cta = partner.findViewById(R.id.screen_crowd_amp_cta);
        assertEquals(View.VISIBLE, cta.getVisibility());
        // No partner package is installed in this Robolectric environment, so the click must open
        // the store page for the package id the served bootstrap names.
        cta.performClick();
        assertEquals("market://details?id=org.example.crowdamp",
                shadowOf(partner).getNextStartedActivity().getData().toString());
    }
}
