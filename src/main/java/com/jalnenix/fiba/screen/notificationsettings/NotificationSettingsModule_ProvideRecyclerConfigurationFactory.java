/*
 * Combines a RecyclerView adapter and a layout manager into the notification settings screen's
 * RecyclerViewConfiguration through the static provideRecyclerConfiguration. The adapter is typed
 * as RecyclerView.Adapter<?>, matching what the screen-adapter factory in this package supplies.
 */
package com.jalnenix.fiba.screen.notificationsettings;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationSettingsModule_ProvideRecyclerConfigurationFactory implements Factory<RecyclerViewConfiguration> {
  private final NotificationSettingsModule module;

  private final Provider<RecyclerView.Adapter<?>> adapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public NotificationSettingsModule_ProvideRecyclerConfigurationFactory(
      NotificationSettingsModule module, Provider<RecyclerView.Adapter<?>> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public RecyclerViewConfiguration get() {
    // Following argument order, the adapter is fetched before the layout manager. Both are
    // requested again on every call, and a null result throws.
    return Preconditions.checkNotNullFromProvides(NotificationSettingsModule.provideRecyclerConfiguration(adapterProvider.get(), layoutManagerProvider.get()));
  }
}
