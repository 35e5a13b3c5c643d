package com.jalnenix.ffcommon.notification;

/**
 * One kind of notification the user can switch on and off. subscribe and unsubscribe return the
 * resulting state.
 */
public interface NotificationSubscription {

    boolean isSubscribed();

    boolean subscribe();

    boolean unsubscribe();

    String getSubscriptionId();

    int getLabelId();
}
