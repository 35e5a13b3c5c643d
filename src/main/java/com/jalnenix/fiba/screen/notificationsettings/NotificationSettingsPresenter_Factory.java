/*
 * Constructs NotificationSettingsPresenter directly from six dependencies: back and up navigation
 * listeners, the bottom navigation presenter, a NotificationSubscriptionManager, a
 * PWNotificationManager and the analytics tracker. Each dependency is held as a Provider and
 * resolved only when get() runs, so building this factory creates none of them. Every get() call
 * creates a separate presenter, and the constructor's result gets no null check.
 */
package com.jalnenix.fiba.screen.notificationsettings;

import com.jalnenix.ffcommon.notification.NotificationSubscriptionManager;
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;
import com.jalnenix.fiba.notification.PWNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsPresenter_Factory implements Factory<NotificationSettingsPresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  private final Provider<NotificationSubscriptionManager> notificationSubscriptionManagerProvider;

  private final Provider<PWNotificationManager> pwNotificationManagerProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UpNavigationListener> upNavigationListenerProvider;

  public NotificationSettingsPresenter_Factory(Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<NotificationSubscriptionManager> notificationSubscriptionManagerProvider,
      Provider<PWNotificationManager> pwNotificationManagerProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.notificationSubscriptionManagerProvider = notificationSubscriptionManagerProvider;
    this.pwNotificationManagerProvider = pwNotificationManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
  }

  @Override
  public NotificationSettingsPresenter get() {
    // Providers are resolved left to right in the constructor's parameter order, from back
    // navigation to up navigation. If one provider throws, construction stops before the later
    // ones are asked.
    return new NotificationSettingsPresenter(backNavigationListenerProvider.get(), bottomNavigationPresenterProvider.get(), notificationSubscriptionManagerProvider.get(), pwNotificationManagerProvider.get(), analyticsTrackerProvider.get(), upNavigationListenerProvider.get());
  }
}
