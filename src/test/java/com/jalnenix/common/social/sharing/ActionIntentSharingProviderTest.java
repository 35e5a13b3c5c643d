package com.jalnenix.common.social.sharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Sharing sends the text and link as one message through the app chooser. */
@RunWith(RobolectricTestRunner.class)
public class ActionIntentSharingProviderTest {

    @Test
    public void textAndLinkGoToTheChooserOnlyWhenSomeAppTakesThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShareableMessage message = new ShareableMessage.Builder()
                .text("Final score 80:75").url("https://example.org/game/1").build();

        new ActionIntentSharingProvider(app).share(message);
        assertNull(shadowOf(app).getNextStartedActivity());

        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName chat = new ComponentName("org.example.chat", "org.example.chat.Share");
        packages.addActivityIfNotPresent(chat);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("text/plain");
        packages.addIntentFilterForActivity(chat, filter);

        new ActionIntentSharingProvider(app).share(message);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Final score 80:75\nhttps://example.org/game/1", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
