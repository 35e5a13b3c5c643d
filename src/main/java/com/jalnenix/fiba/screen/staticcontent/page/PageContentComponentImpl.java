/*
 * Builds the object graph for a content page activity from the shared static content bindings and
 * a page presenter. The presenter reads the base class's asset loading interactor, the module's
 * screen configuration and the navigation providers, and is memoized so the list and the activity
 * use one instance. The recycler configuration comes from the base helper, which wires the list's
 * delegates to that presenter. The Builder holds the StaticContentModule, and injectMembers fills
 * the base activity fields before the presenter and configuration.
 */
package com.jalnenix.fiba.screen.staticcontent.page;

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;
import com.jalnenix.fiba.screen.staticcontent.BaseStaticContentComponentImpl;
import com.jalnenix.fiba.screen.staticcontent.StaticContentContract;
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule;
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule_ProvideScreenConfigurationFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The content page screen's component (a page opened from a hub's card), written by hand in the
 * form Dagger generates; PageContentModule has no state, so the component makes it, as Dagger does.
 */
public final class PageContentComponentImpl extends BaseStaticContentComponentImpl
    implements PageContentComponent {
  /**
   * Memoized: the list's delegate manager and the activity's presenter field get the same
   * instance.
   */
  private final Provider<StaticContentContract.Presenter> presenterProvider;
  private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

  /**
   * Only builds providers; the presenter and adapter are created on the first get() in
   * injectMembers.
   */
  private PageContentComponentImpl(BootstrapComponentImpl bootstrap, StaticContentModule module) {
    super(bootstrap, module);
    // Made here and not exposed, so the builder cannot supply it.
    PageContentModule pageContentModule = new PageContentModule();
    // The loading interactor from the base is not memoized, but this presenter is built once, so
    // it reads one interactor.
    this.presenterProvider = DoubleCheck.provider(new PageContentModule_ProvideContentPresenterFactory(
        pageContentModule, new PageContentPresenter_Factory(loadingInteractorProvider,
            new StaticContentModule_ProvideScreenConfigurationFactory(module),
            backNavigationListenerProvider, navigationManagerProvider, upNavigationListenerProvider,
            bootstrap.analyticsTrackerProvider)));
    // The base helper memoizes one adapter per call, and it is called once here, so this component
    // has a single adapter.
    this.recyclerConfigurationProvider = recyclerConfiguration(module, presenterProvider);
  }

  @Override
  public void injectMembers(PageContentActivity activity) {
    injectFibaActivity(activity);
    // The presenter is set before the configuration is fetched, and the configuration's delegates
    // hold this same presenter.
    activity.screenPresenter = presenterProvider.get();
    activity.setRecyclerConfiguration(recyclerConfigurationProvider.get());
  }

  public static final class Builder implements PageContentComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    /**
     * build() passes this on as set, including null if activityModule was never called.
     */
    private StaticContentModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(StaticContentModule module) {
      this.module = module;
      return this;
    }

    @Override
    public PageContentComponent build() {
      // Each call makes a separate component with its own presenter and adapter.
      return new PageContentComponentImpl(bootstrap, module);
    }
  }
}
