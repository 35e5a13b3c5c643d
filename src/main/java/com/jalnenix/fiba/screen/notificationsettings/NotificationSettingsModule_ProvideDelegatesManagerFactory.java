/*
 * Supplies the notification settings list's AdapterDelegatesManager. The static
 * NotificationSettingsModule.provideDelegatesManager builds it from the screen's presenter, which
 * arrives under its contract interface rather than the concrete class.
 */
package com.jalnenix.fiba.screen.notificationsettings;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationSettingsModule_ProvideDelegatesManagerFactory implements Factory<AdapterDelegatesManager> {
  private final NotificationSettingsModule module;

  private final Provider<NotificationSettingsScreenContract.Presenter> presenterProvider;

  public NotificationSettingsModule_ProvideDelegatesManagerFactory(NotificationSettingsModule module,
      Provider<NotificationSettingsScreenContract.Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AdapterDelegatesManager get() {
    // The module method is static, so it is called through the class. A null manager throws here
    // before it can reach the adapter.
    return Preconditions.checkNotNullFromProvides(NotificationSettingsModule.provideDelegatesManager(presenterProvider.get()));
  }
}
