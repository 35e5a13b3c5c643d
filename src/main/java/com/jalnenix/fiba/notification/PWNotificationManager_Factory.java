/*
 * Creates PWNotificationManager objects from a NotificationSubscriptionManager and UserSettings.
 * The instance path, get, resolves both providers on every call and hands the values to the static
 * newInstance. newInstance can also be called directly with already-built dependencies, and create
 * builds the factory from providers.
 */
package com.jalnenix.fiba.notification;

import com.jalnenix.ffcommon.notification.NotificationSubscriptionManager;
import com.jalnenix.fiba.storage.settings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PWNotificationManager_Factory implements Factory<PWNotificationManager> {
  private final Provider<NotificationSubscriptionManager> subscriptionManagerProvider;

  private final Provider<UserSettings> settingsProvider;

  public PWNotificationManager_Factory(
      Provider<NotificationSubscriptionManager> subscriptionManagerProvider,
      Provider<UserSettings> settingsProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PWNotificationManager get() {
    // No caching happens here: a new manager is built per call, and any sharing of the
    // subscription manager or settings depends on their providers.
    return newInstance(subscriptionManagerProvider.get(), settingsProvider.get());
  }

  public static PWNotificationManager_Factory create(
      Provider<NotificationSubscriptionManager> subscriptionManagerProvider,
      Provider<UserSettings> settingsProvider) {
    return new PWNotificationManager_Factory(subscriptionManagerProvider, settingsProvider);
  }

  /**
   * Takes concrete arguments instead of providers, so code outside the injection graph can build a
   * manager the same way get does.
   */
  public static PWNotificationManager newInstance(
      NotificationSubscriptionManager subscriptionManager, UserSettings settings) {
    return new PWNotificationManager(subscriptionManager, settings);
  }
}
