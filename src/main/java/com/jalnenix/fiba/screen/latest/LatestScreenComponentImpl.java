/*
 * Builds the Latest screen's object graph on top of the shared screen bindings from
 * BaseScreenComponentImpl and the bootstrap component, then injects a LatestScreenActivity. One
 * memoized presenter is fed by the latest store, user settings, navigation, lifecycle, ads and
 * analytics. It is shared with the list's delegates manager and scroll listener, so list callbacks
 * reach the same presenter the activity holds. A Builder takes the bootstrap component and the
 * screen module and creates the component in build.
 */
package com.jalnenix.fiba.screen.latest;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The Latest screen's component, written by hand in the form Dagger generates.
 */
public final class LatestScreenComponentImpl extends BaseScreenComponentImpl
    implements LatestScreenComponent {
  private final Provider<LatestScreenContract.Presenter> presenterProvider;
  private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

  private LatestScreenComponentImpl(BootstrapComponentImpl bootstrap, LatestScreenModule module) {
    super(bootstrap, module);
    // A single provider for the YouTube flag goes to both the presenter and the delegates manager,
    // so both read the value through the same module method.
    Provider<Boolean> allowYoutubeVideosProvider =
        new LatestScreenModule_ProvideAllowYoutubeVideosFactory(module);
    this.presenterProvider = DoubleCheck.provider(
        new LatestScreenModule_ProvideHomeScreenPresenterFactory(module,
            new LatestScreenPresenter_Factory(backNavigationListenerProvider,
                navigationPresenterProvider, bottomNavigationPresenterProvider,
                bootstrap.latestStoreProvider, bootstrap.userSettingsProvider,
                bootstrap.bootstrapProvider, resourcesProvider, screenLockerProvider,
                navigationManagerProvider, lifecycleManagerProvider,
                bootstrap.generalAdmobLoaderProvider, bootstrap.analyticsTrackerProvider,
                allowYoutubeVideosProvider)));
    Provider<ListDelegateAdapter<Object>> adapterProvider =
        new LatestScreenModule_ProvideAdapterFactory(module);
    // Receives the memoized presenterProvider, so item delegates get the activity's presenter
    // rather than a second one.
    Provider<AdapterDelegatesManager> delegatesManagerProvider =
        new LatestScreenModule_ProvideDelegatesManagerFactory(module, presenterProvider,
            bootstrap.languageProvider, bootstrap.bootstrapProvider, resourcesProvider,
            allowYoutubeVideosProvider);
    Provider<RecyclerView.OnScrollListener> scrollListenerProvider =
        new LatestScreenModule_ProvideScrollListenerFactory(module, resourcesProvider,
            presenterProvider);
    // Not memoized: each get runs the adapter, delegates manager, scroll listener and
    // configuration factories again.
    this.recyclerConfigurationProvider = new LatestScreenModule_ProvideRecyclerConfigurationFactory(
        module, adapterProvider, delegatesManagerProvider, layoutManagerProvider,
        scrollListenerProvider);
  }

  @Override
  public void injectMembers(LatestScreenActivity activity) {
    // The base activity members are injected first, then the presenter and the list configuration.
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
    activity.recyclerConfiguration = recyclerConfigurationProvider.get();
  }

  public static final class Builder implements LatestScreenComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    /**
     * Stays null unless activityModule is called before build, which passes it on unchecked.
     */
    private LatestScreenModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(LatestScreenModule module) {
      this.module = module;
      return this;
    }

    @Override
    public LatestScreenComponent build() {
      return new LatestScreenComponentImpl(bootstrap, module);
    }
  }
}
