/*
 * Wires the notification settings screen around a cached presenter. The presenter is built from
 * the base component's navigation listeners, the app's and the bootstrap's notification manager
 * providers, and the analytics tracker. A delegate manager, an adapter and a recycler
 * configuration are all derived from that presenter. On injection the activity gets the presenter,
 * and the configuration is applied straight to its list view, so the activity stores neither the
 * configuration nor the adapter.
 */
package com.jalnenix.fiba.screen.notificationsettings;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The notification settings screen's component, written by hand in the form Dagger generates.
 */
public final class NotificationSettingsComponentImpl extends BaseScreenComponentImpl
    implements NotificationSettingsComponent {
  private final Provider<NotificationSettingsScreenContract.Presenter> presenterProvider;
  private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

  private NotificationSettingsComponentImpl(BootstrapComponentImpl bootstrap,
      NotificationSettingsModule module) {
    super(bootstrap, module);
    // Only this provider is wrapped in DoubleCheck, so each get returns the one presenter. The
    // delegate manager reads it through this provider, so its rows are bound to the same instance
    // the activity holds.
    this.presenterProvider = DoubleCheck.provider(
        new NotificationSettingsModule_ProvideScreenPresenterFactory(module,
            new NotificationSettingsPresenter_Factory(backNavigationListenerProvider,
                bottomNavigationPresenterProvider, bootstrap.app.notificationManagerProvider,
                bootstrap.notificationManagerProvider, bootstrap.analyticsTrackerProvider,
                upNavigationListenerProvider)));
    Provider<AdapterDelegatesManager> delegatesManagerProvider =
        new NotificationSettingsModule_ProvideDelegatesManagerFactory(module, presenterProvider);
    // The adapter and delegate-manager providers are not cached here, so each get of the
    // configuration runs their factories again; injectMembers calls it once.
    Provider<RecyclerView.Adapter<?>> adapterProvider =
        new NotificationSettingsModule_ProvideScreenAdapterFactory(module, delegatesManagerProvider);
    this.recyclerConfigurationProvider = new NotificationSettingsModule_ProvideRecyclerConfigurationFactory(
        module, adapterProvider, layoutManagerProvider);
  }

  /**
   * The activity has no field for the list's configuration: it is applied to the screen's list here,
   * the layout being set before injection.
   */
  @Override
  public void injectMembers(NotificationSettingsActivity activity) {
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
    recyclerConfigurationProvider.get().configure(
        activity.findViewById(com.jalnenix.fiba.R.id.recycler_view));
  }

  public static final class Builder implements NotificationSettingsComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private NotificationSettingsModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(NotificationSettingsModule module) {
      this.module = module;
      return this;
    }

    @Override
    public NotificationSettingsComponent build() {
      // Each build makes a new component and so a new presenter. A missing activityModule call
      // leaves module null here.
      return new NotificationSettingsComponentImpl(bootstrap, module);
    }
  }
}
