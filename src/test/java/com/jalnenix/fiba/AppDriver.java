package com.jalnenix.fiba;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.jalnenix.fiba.screen.launcher.LauncherScreenActivity;
import com.jalnenix.stubs.server.StubApiServer;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as a device would: one stub API server for the JVM, the app's HTTP client pointed at
 * it (the "bcl.api.url" setting), the launcher started as Android starts it, and the screens it
 * starts in turn.
 */
public final class AppDriver {
    private static StubApiServer server;
    private static String baseUrl;

    private AppDriver() {
    }

    /** Starts the stub API server once and points the app at it. */
    public static synchronized String serve() {
        if (server == null) {
            server = new StubApiServer();
            baseUrl = server.start();
        }
        System.setProperty("bcl.api.url", baseUrl);
        return baseUrl;
    }

    /** Stops the stub API server, as if the network were down; returns its port. */
    public static synchronized int takeServerDown() {
        serve();
        server.stop();
        return Integer.parseInt(baseUrl.replaceAll("^.*:(\\d+)/$", "$1"));
    }

    /** Brings the stub API server back at the same address. */
    public static synchronized void bringServerBack(int port) {
        server = new StubApiServer();
        server.start(port);
    }

    /** Starts the launcher and follows it into the screen it opens. */
    public static Activity startApp() {
        serve();
        ActivityController<LauncherScreenActivity> launcher =
                Robolectric.buildActivity(LauncherScreenActivity.class,
                        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        Intent next = waitForStartedActivity(launcher.get());
        // Latest is opened once, also when the ad prefetch ends after Play services answered.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(launcher.get()).getNextStartedActivity());
        return open(next);
    }

    /** Opens the activity an intent resolves to, the way the system does for a deep link. */
    public static Activity open(Intent intent) {
        serve();
        Class<? extends Activity> target = resolve(intent);
        Activity activity = Robolectric.buildActivity(target, intent).setup().get();
        idleUntil(() -> ((com.jalnenix.ffcommon.base.activity.MvpActivity<?, ?>) activity).screenPresenter != null);
        return activity;
    }

    /** The activity class the system would start for this intent. */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> resolve(Intent intent) {
        if (intent.getComponent() != null) {
            try {
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name;
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A browser is installed for the link, as on a device. */
    public static void installBrowserFor(Activity activity, String link) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(link)), browser);
    }

    /** Runs the main looper until the activity starts another one; returns that intent. */
    public static Intent waitForStartedActivity(Activity activity) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper, letting background work finish, until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the app.");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
