/*
 * Builds the object graph for a hub page activity from the shared static hub bindings and a page
 * hub presenter. The presenter reads the base class's asset loading interactor and configuration
 * plus the navigation providers and the analytics tracker, and is memoized so the list's card
 * buttons and the activity use one instance. The base helper builds the recycler configuration
 * from that presenter. The Builder holds the StaticHubModule, and injectMembers fills the base
 * activity fields before the presenter and configuration.
 */
package com.jalnenix.fiba.screen.statichub.page;

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;
import com.jalnenix.fiba.screen.statichub.BaseStaticHubComponentImpl;
import com.jalnenix.fiba.screen.statichub.StaticHubContract;
import com.jalnenix.fiba.screen.statichub.StaticHubModule;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The hub page screen's component (a hub opened from another hub's card), written by hand in the
 * form Dagger generates; PageHubModule has no state, so the component makes it, as Dagger does.
 */
public final class PageHubComponentImpl extends BaseStaticHubComponentImpl implements PageHubComponent {
  /**
   * Memoized: the list's delegate manager and the activity's presenter field hold the same
   * instance.
   */
  private final Provider<StaticHubContract.Presenter> presenterProvider;
  private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

  private PageHubComponentImpl(BootstrapComponentImpl bootstrap, StaticHubModule module) {
    super(bootstrap, module);
    // Made here, so the builder cannot supply it.
    PageHubModule pageHubModule = new PageHubModule();
    this.presenterProvider = DoubleCheck.provider(new PageHubModule_ProvideHubScreenPresenterFactory(
        pageHubModule, new PageHubPresenter_Factory(loadingInteractorProvider,
            navigationManagerProvider, configurationProvider, upNavigationListenerProvider,
            backNavigationListenerProvider, bootstrap.analyticsTrackerProvider)));
    // The base helper memoizes one adapter per call, and it is called once here, so this component
    // keeps a single adapter.
    this.recyclerConfigurationProvider = recyclerConfiguration(module, presenterProvider);
  }

  @Override
  public void injectMembers(PageHubActivity activity) {
    injectFibaActivity(activity);
    // The presenter is set before the configuration, whose card buttons send their actions to this
    // same presenter.
    activity.screenPresenter = presenterProvider.get();
    activity.setRecyclerConfiguration(recyclerConfigurationProvider.get());
  }

  public static final class Builder implements PageHubComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    /**
     * build() passes this on as set, including null if activityModule was never called.
     */
    private StaticHubModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(StaticHubModule module) {
      this.module = module;
      return this;
    }

    @Override
    public PageHubComponent build() {
      // Each call makes a separate component with its own presenter and adapter.
      return new PageHubComponentImpl(bootstrap, module);
    }
  }
}
