package com.jalnenix.ffcommon.notification;

import androidx.annotation.Nullable;

import java.util.List;

public interface NotificationSubscriptionManager {

    /**
     * @return the subscription with this id, or null if there is none
     */
    @Nullable
    NotificationSubscription getSubscription(String id);

    List<NotificationSubscription> getSubscriptions();
}
