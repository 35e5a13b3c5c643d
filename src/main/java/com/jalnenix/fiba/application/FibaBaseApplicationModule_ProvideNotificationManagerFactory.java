package com.jalnenix.fiba.application;

import com.jalnenix.ffcommon.notification.NotificationSubscriptionManager;
import com.jalnenix.ffcommon.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the NotificationSubscriptionManager from a Storage instance through
 * the static provideNotificationManager of FibaBaseApplicationModule.
 */
public final class FibaBaseApplicationModule_ProvideNotificationManagerFactory
    implements Factory<NotificationSubscriptionManager> {
  private final FibaBaseApplicationModule module;

  private final Provider<Storage> storageProvider;

  public FibaBaseApplicationModule_ProvideNotificationManagerFactory(
      FibaBaseApplicationModule module, Provider<Storage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public NotificationSubscriptionManager get() {
    // The Storage provider is resolved on every call, and a null result from the module method
    // throws.
    return Preconditions.checkNotNullFromProvides(
        FibaBaseApplicationModule.provideNotificationManager(storageProvider.get()));
  }
}
