/*
 * Keeps a yes/no notification subscription in Storage under a key made of the concrete subclass's
 * simple name, "@" and getSubscriptionId(). The stored value is read lazily on the first call to
 * isSubscribed, subscribe or unsubscribe and then cached in a field. Subscribe and unsubscribe
 * write only when the cached state differs from the request.
 */
package com.jalnenix.ffcommon.notification;

import com.jalnenix.ffcommon.storage.Storage;

public abstract class StorageNotificationSubscription implements NotificationSubscription {

    private final Storage storage;
    private final boolean enabledByDefault;

    /**
     * Null until the first storage read; after that, writes update it and storage is not read
     * again.
     */
    private Boolean isSubscribed;


    public StorageNotificationSubscription(Storage storage) {
        this(storage, false);
    }

    public StorageNotificationSubscription(Storage storage, boolean isSubscribedByDefault) {
        this.storage = storage;
        this.enabledByDefault = isSubscribedByDefault;
    }

    @Override
    public final boolean isSubscribed() {
        if (isSubscribed == null) {
            isSubscribed = initSubscription();
        }

        return isSubscribed;
    }

    @Override
    public final boolean subscribe() {
        if (isSubscribed == null) {
            isSubscribed = initSubscription();
        }
        if (!isSubscribed) {
            // The write's success becomes the new state, so a failed write leaves it unsubscribed.
            isSubscribed = storage.set(storageKey(), true);
        }

        return isSubscribed;
    }

    @Override
    public final boolean unsubscribe() {
        if (isSubscribed == null) {
            isSubscribed = initSubscription();
        }
        if (isSubscribed) {
            // Negated because set reports success: a failed write leaves the state subscribed.
            isSubscribed = !storage.set(storageKey(), false);
        }

        return isSubscribed;
    }

    private boolean initSubscription() {
        Boolean isSubscribed = storage.get(storageKey(), Boolean.class, enabledByDefault);

        // A null from storage counts as not subscribed.
        return isSubscribed != null && isSubscribed;
    }

    private String storageKey() {
        return getClass().getSimpleName() + "@" + getSubscriptionId();
    }
}
