/*
 * Wires the root hub screen's presenter and list configuration and injects them into
 * RootHubActivity. The base static-hub component first sets up the shared providers from the
 * bootstrap and StaticHubModule. The constructor then builds one memoized presenter. Both the
 * activity field and the recycler configuration draw from that presenter. Builder collects the two
 * modules, and build passes them to the private constructor.
 */
package com.jalnenix.fiba.screen.statichub.root;

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;
import com.jalnenix.fiba.screen.statichub.BaseStaticHubComponentImpl;
import com.jalnenix.fiba.screen.statichub.StaticHubModule;
import com.jalnenix.fiba.screen.statichub.StaticHubModule_ProvideForceExternalFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The root hub screen's component (a hub of the menus, with the bottom bar), written by hand in
 * the form Dagger generates.
 */
public final class RootHubComponentImpl extends BaseStaticHubComponentImpl implements RootHubComponent {
  /**
   * Wrapped in DoubleCheck, so every get returns the one presenter built on first use. The
   * recycler configuration's hub presenter factory is given this same provider.
   */
  private final Provider<RootHubContract.Presenter> presenterProvider;
  private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

  private RootHubComponentImpl(BootstrapComponentImpl bootstrap, RootHubModule rootHubModule,
      StaticHubModule module) {
    // Must run first, because the inherited providers used below (navigation listeners, loading
    // interactor and the rest) are read from the base class.
    super(bootstrap, module);
    this.presenterProvider = DoubleCheck.provider(new RootHubModule_ProvideScreenPresenterFactory(
        rootHubModule, new RootHubPresenter_Factory(backNavigationListenerProvider,
            bottomNavigationPresenterProvider, loadingInteractorProvider, navigationManagerProvider,
            new RootHubModule_ProvideScreenConfigurationFactory(rootHubModule),
            bootstrap.analyticsTrackerProvider, new StaticHubModule_ProvideForceExternalFactory(module),
            upNavigationListenerProvider)));
    // recyclerConfiguration is a base-class helper. Passing presenterProvider here, not a fresh
    // presenter factory, keeps the list and the activity bound to one presenter.
    this.recyclerConfigurationProvider = recyclerConfiguration(module,
        new RootHubModule_ProvideHubScreenPresenterFactory(rootHubModule, presenterProvider));
  }

  @Override
  public void injectMembers(RootHubActivity activity) {
    // Base activity injection runs before the screen's own fields are set.
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
    activity.setRecyclerConfiguration(recyclerConfigurationProvider.get());
  }

  public static final class Builder implements RootHubComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private RootHubModule rootHubModule;
    private StaticHubModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder rootHubModule(RootHubModule module) {
      this.rootHubModule = module;
      return this;
    }

    @Override
    public Builder activityModule(StaticHubModule module) {
      this.module = module;
      return this;
    }

    @Override
    public RootHubComponent build() {
      return new RootHubComponentImpl(bootstrap, rootHubModule, module);
    }
  }
}
