/*
 * Produces the notification settings screen's RecyclerView adapter from an AdapterDelegatesManager
 * via the static provideScreenAdapter. It exposes the result only as RecyclerView.Adapter<?>, so
 * consumers depend on no concrete adapter class.
 */
package com.jalnenix.fiba.screen.notificationsettings;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationSettingsModule_ProvideScreenAdapterFactory implements Factory<RecyclerView.Adapter<?>> {
  private final NotificationSettingsModule module;

  private final Provider<AdapterDelegatesManager> delegatesManagerProvider;

  public NotificationSettingsModule_ProvideScreenAdapterFactory(NotificationSettingsModule module,
      Provider<AdapterDelegatesManager> delegatesManagerProvider) {
    this.module = module;
    this.delegatesManagerProvider = delegatesManagerProvider;
  }

  @Override
  public RecyclerView.Adapter<?> get() {
    // Each call requests a delegates manager and asks the module for an adapter built from it. A
    // null output raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(NotificationSettingsModule.provideScreenAdapter(delegatesManagerProvider.get()));
  }
}
