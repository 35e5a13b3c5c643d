/*
 * Drives the app's media screens through deep links in Robolectric and checks what they show and
 * which intents they start: an article's title, HTML body and share chooser, a shared bitmap's
 * content URI, a photo gallery's start page and counter, a video hub tab through to the player
 * fragment's arguments, and a news card's link. Each screen test first calls openFromStart, then
 * lays views out at a fixed 1080 by 20000 size before searching them, so list rows exist as
 * children. The paging test builds MediaListPagingPresenter directly with a feed lambda and a
 * recording ListView, to check which offsets the presenter asks for.
 */
package com.jalnenix.fiba.screen.medialist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalnenix.common.social.sharing.ActionIntentSharingProvider;
import com.jalnenix.common.social.sharing.ShareableMessage;
import com.jalnenix.fiba.AppDriver;
import com.jalnenix.fiba.R;
import com.jalnenix.fiba.Views;
import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.video.VideoActivity;
import com.jalnenix.fiba.screen.video.VideoFragmentArgs;
import com.jalnenix.fiba.screen.video.VideoPlayerFragment;

import io.swagger.client.model.Article;
import io.swagger.client.model.ImageCloudinary;
import io.swagger.client.model.MediaItem;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import rx.Observable;

/** The media screens from the app's start, on the stub API server's data. */
@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {

    @Test
    public void anArticleShowsItsTitleAndBodyAndItsShareStartsAChooserWithItsLink() throws Exception {
        Activity article = openFromStart("basketballcl://article/a1");
        RecyclerView list = article.findViewById(R.id.recycler_view);
        // The title text and the WebView body are looked for among bound rows, so at least two
        // adapter items must exist before layout.
        AppDriver.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        layOut(list);
        assertTrue(texts(list).contains("Report: Harbor City Herons vs Northgate Lynx"));
        WebView body = findFirst(list, WebView.class);
        // Robolectric's WebView renders nothing, so the body is checked in the HTML recorded from
        // the loadDataWithBaseURL call.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("<h2>Harbor City Herons vs Northgate Lynx</h2>"));

        // Registers a text/plain ACTION_SEND receiver before the click, so the send intent has an
        // activity to resolve to.
        acceptShared("text/plain");
        article.findViewById(R.id.share).performClick();
        // The started intent is the chooser; the real ACTION_SEND is nested in its EXTRA_INTENT,
        // and its text must carry the web path of article a1.
        Intent chooser = shadowOf(article).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("web/articles/a1"));
    }

    @Test
    public void aSharedImageGoesThroughTheAppsFileProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        acceptShared("image/*");

        // A 4 by 4 ARGB_8888 bitmap is enough, since only the authority of the content URI put in
        // EXTRA_STREAM is checked.
        new ActionIntentSharingProvider(app).share(new ShareableMessage.Builder()
                .image(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)).build());
        // The provider was built on the application context, so the chooser is read from the
        // application's shadow and not from an activity's.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.fiba.bcl.fileprovider", image.getAuthority());
    }

    @Test
    public void aGalleryOpensAtTheGivenPhotoAndPages() {
        // The deep link's last segment 3 counts from one: the pager must sit at index 2 and the
        // counter must read "3 / 5" of five photos.
        Activity gallery = openFromStart("basketballcl://photogallery/p3/3");
        ViewPager pager = gallery.findViewById(R.id.screen_gallery_view_pager);
        TextView count = gallery.findViewById(R.id.screen_gallery_controls_count);
        AppDriver.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("3 / 5", count.getText().toString());
        // Moving to index 3 must update the counter to "4 / 5" at once, with no idle step before
        // the assertion.
        pager.setCurrentItem(3);
        assertEquals("4 / 5", count.getText().toString());
    }

    @Test
    public void aCategoryTabListsItsVideosAndAVideoClickOpensThePlayerWithItsId() {
        Activity hub = openFromStart("basketballcl://videohub");
        ViewPager pager = hub.findViewById(R.id.view_pager);
        AppDriver.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        View root = hub.getWindow().getDecorView();
        // The one-element array lets the lambda hand the found list out of the wait, since a
        // lambda cannot assign a local.
        RecyclerView[] list = new RecyclerView[1];
        AppDriver.idleUntil(() -> {
            // The tab's list sits in a fragment inside the pager, so it cannot be found by id on
            // the activity; each pass lays out the whole decor view so the pager's pages get
            // views, then takes the first visible RecyclerView under the pager.
            layOut(root);
            list[0] = findFirst(pager, RecyclerView.class);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        layOut(root);
        View item = Views.withText(list[0], "Highland Hawks in training");
        // Views.withText may return a TextView nested inside the row; climbing parents up to the
        // list's direct child gives the row itself, which is what gets clicked.
        while (item.getParent() != list[0]) {
            item = (View) item.getParent();
        }

        item.performClick();
        Intent video = shadowOf(hub).getNextStartedActivity();
        // The click only starts a video deep link carrying the id; the test then opens that intent
        // itself to reach the player.
        assertEquals(Uri.parse("basketballcl://video/stubVid0003"), video.getData());
        Activity player = AppDriver.open(video);
        assertTrue(player instanceof VideoActivity);
        AppDriver.idleUntil(() -> !((FragmentActivity) player).getSupportFragmentManager().getFragments().isEmpty());
        Fragment fragment = ((FragmentActivity) player).getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment instanceof VideoPlayerFragment);
        // The player's id arrives as a parcelable under the VIDEO_ARGUMENTS key and must match the
        // id in the clicked link.
        VideoFragmentArgs args = fragment.getArguments().getParcelable("VIDEO_ARGUMENTS");
        assertEquals("stubVid0003", args.getId());
    }

    @Test
    public void theNewsListShowsTheArticlesAndACardOpensItsArticle() {
        Activity news = openFromStart("basketballcl://news");
        RecyclerView list = news.findViewById(R.id.recycler_view);
        AppDriver.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 10);
        layOut(list);
        View card = Views.withText(list, "Highland Hawks look ahead");
        // Same climb as in the video test: from the matched text up to the card that is the list's
        // direct child.
        while (card.getParent() != list) {
            card = (View) card.getParent();
        }
        card.performClick();
        assertEquals(Uri.parse("basketballcl://article/a3"), shadowOf(news).getNextStartedActivity().getData());
    }

    @Test
    public void aPagingListLoadsTheNextPageAtTheEndUntilAShortPage() {
        List<Integer> offsets = new ArrayList<>();
        // Records each offset it is asked for and returns limit articles only for offset 0, two
        // for any later offset; with a limit of 5 the pages hold 5 and then 2 articles.
        MediaListContract.MediaListInteractor feed = (offset, limit) -> {
            offsets.add(offset);
            List<MediaItem> page = new ArrayList<>();
            for (int i = 0; i < (offset == 0 ? limit : 2); i++) {
                page.add(new Article("article", "n" + (offset + i), new Date(), "News " + (offset + i),
                        new ImageCloudinary("img")));
            }
            return Observable.just(page);
        };
        // Collaborators other than the feed are proxies from stub; the 5 must reach the feed as
        // its limit, since the first page is expected to show 5 items.
        MediaListPagingPresenter presenter = new MediaListPagingPresenter(feed,
                stub(UriNavigationManager.class), 5, stub(AdmobLoader.class),
                stub(FibaAnalyticsTracker.class), MediaListContract.MediaType.NEWS, true);
        List<Object> shown = new ArrayList<>();
        presenter.attachView(new ListView(shown));
        AppDriver.idleUntil(() -> shown.size() == 5);

        // A full first page of 5 means the end of the list asks for offset 5, which yields 2 more,
        // 7 in all.
        presenter.onScrollLastItemVisible();
        AppDriver.idleUntil(() -> shown.size() == 7);
        // After the short page of 2, fewer than 5, a further end signal must not call the feed:
        // offsets stay 0 and 5, and the count stays 7.
        presenter.onScrollLastItemVisible();
        // An always-true condition, used to let queued work run once before the offsets and count
        // are checked.
        AppDriver.idleUntil(() -> true);
        assertEquals(List.of(0, 5), offsets);
        assertEquals(7, shown.size());
    }

    private static Activity openFromStart(String uri) {
        AppDriver.startApp();
        return AppDriver.open(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    /** Some app on the device takes shared content of this type. */
    private static void acceptShared(String type) throws Exception {
        // Adds an outside activity with an ACTION_SEND filter for the given MIME type to
        // Robolectric's package manager; addActivityIfNotPresent keeps a second call from adding
        // the component twice.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName app = new ComponentName("org.example.share", "org.example.share.Share");
        packages.addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType(type);
        packages.addIntentFilterForActivity(app, filter);
    }

    /** A stand-in for an outside collaborator: ads load none, everything else does nothing. */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type) {
        // Every interface method returns null except loadAd, which returns an Observable of an
        // empty list; a Java proxy throws when null is returned for a primitive return type, so
        // this only fits interfaces whose called methods return objects or void.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getName().equals("loadAd")
                        ? Observable.just(Collections.emptyList()) : null);
    }

    /**
     * The 20000-pixel height lets a RecyclerView bind many rows at once; rows that are not laid
     * out are not children and could not be found.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /**
     * Gathers every TextView's text in depth-first order; a view that is neither a TextView nor a
     * ViewGroup adds nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static <T extends View> T findFirst(View view, Class<T> type) {
        // Only the view's own visibility is checked, so a visible view under a hidden parent still
        // matches; type.cast returns the match typed.
        return type.cast(Views.find(view, v -> type.isInstance(v) && v.getVisibility() == View.VISIBLE));
    }

    /** A media list view that keeps what it is given. */
    private static final class ListView implements MediaListContract.View {
        /**
         * Shared with the test, which reads its size to see how far loading has gone.
         */
        private final List<Object> shown;

        ListView(List<Object> shown) {
            this.shown = shown;
        }

        /**
         * showList replaces the contents and addItems appends, so the size equals all items shown
         * so far; the other callbacks are ignored.
         */
        @Override public Unit showList(List<?> feed) { shown.clear(); shown.addAll(feed); return Unit.INSTANCE; }
        @Override public Unit addItems(List<?> items) { shown.addAll(items); return Unit.INSTANCE; }
        @Override public void setListLoadingIndicatorVisibility(boolean visibility) { }
        @Override public void showContent() { }
        @Override public void onLoading() { }
        @Override public void onLoaded() { }
        @Override public void onError() { }
        @Override public void onNoData() { }
    }
}
