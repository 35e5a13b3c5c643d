/*
 * Checks notification switches built on StorageNotificationSubscription against an in-memory
 * Storage. Each switch starts from its default when storage has nothing, and a manager finds it by
 * its id. A changed state is what later switches over the same storage read.
 */
package com.jalnenix.ffcommon.notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalnenix.ffcommon.storage.Storage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import rx.Observable;

/** Notification switches start from their default, are kept in storage and are found by id. */
public class NotificationSubscriptionsTest {

    private final Map<String, Object> stored = new HashMap<>();
    /**
     * Fake storage over the map: get casts a stored value or falls back to the caller's default,
     * set always stores and reports success, and observe emits nothing.
     */
    private final Storage storage = new Storage() {
        @Override
        public <T> T get(String key, Class<T> clazz, T defaultValue) {
            return stored.containsKey(key) ? clazz.cast(stored.get(key)) : defaultValue;
        }

        @Override
        public <T> Observable<T> observe(String key, Class<T> clazz) {
            return Observable.empty();
        }

        @Override
        public <T> boolean set(String key, T value) {
            stored.put(key, value);
            return true;
        }
    };

    /**
     * Minimal concrete subscription: only the id varies, and the label id is fixed at 0.
     */
    static class Switch extends StorageNotificationSubscription {
        private final String id;

        Switch(Storage storage, String id, boolean onByDefault) {
            super(storage, onByDefault);
            this.id = id;
        }

        @Override
        public String getSubscriptionId() {
            return id;
        }

        @Override
        public int getLabelId() {
            return 0;
        }
    }

    @Test
    public void switchesKeepTheirStateInStorageAndAreFoundById() {
        Switch gameStart = new Switch(storage, "game_start", true);
        Switch media = new Switch(storage, "media", false);
        NotificationSubscriptionManager manager =
                new SimpleNotificationSubscriptionManager(Arrays.asList(gameStart, media));

        assertTrue(manager.getSubscription("game_start").isSubscribed());
        assertFalse(manager.getSubscription("media").isSubscribed());
        assertSame(media, manager.getSubscription("media"));
        // An id that no switch has gives null, not an error.
        assertNull(manager.getSubscription("quarter_end"));

        assertFalse(gameStart.unsubscribe());
        assertTrue(media.subscribe());
        // A fresh switch that still defaults to on reads off, so its state came from the shared
        // map rather than from the constructor default.
        assertFalse(new Switch(storage, "game_start", true).isSubscribed());
        assertTrue(new Switch(storage, "media", false).isSubscribed());
    }
}
