/*
 * Looks a subscription up by walking the list it was given and returning the first one whose id
 * equals the argument, so with duplicate ids the earlier entry wins.
 */
package com.jalnenix.ffcommon.notification;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Manages a fixed list of subscriptions, kept in the given order.
 */
public class SimpleNotificationSubscriptionManager implements NotificationSubscriptionManager {

    private final List<NotificationSubscription> subscriptions;

    public SimpleNotificationSubscriptionManager(List<NotificationSubscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Nullable
    @Override
    public NotificationSubscription getSubscription(String id) {
        for (NotificationSubscription subscription : subscriptions) {
            // A subscription whose getSubscriptionId returns null throws NullPointerException
            // here; a null argument matches nothing and ends in null.
            if (subscription.getSubscriptionId().equals(id)) {
                return subscription;
            }
        }
        return null;
    }

    @Override
    public List<NotificationSubscription> getSubscriptions() {
        // Returns the same list the constructor stored, so any change made to it also shows in
        // later lookups.
        return subscriptions;
    }
}
