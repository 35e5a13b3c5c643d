/*
 * Builds the object graph for a root content activity from the shared static content bindings and
 * a root presenter. Unlike the page screen, it takes a RootContentModule from its builder, which
 * supplies the presenter binding, the screen configuration and the presenter handed to the list.
 * The presenter also reads the bottom navigation and other navigation providers and the analytics
 * tracker, and is memoized so the list and the activity refer to one presenter. injectMembers
 * fills the base activity fields, then the presenter, then the recycler configuration.
 */
package com.jalnenix.fiba.screen.staticcontent.root;

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;
import com.jalnenix.fiba.screen.staticcontent.BaseStaticContentComponentImpl;
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The root content screen's component (a page of the menus, with the bottom bar), written by hand
 * in the form Dagger generates.
 */
public final class RootContentComponentImpl extends BaseStaticContentComponentImpl
    implements RootContentComponent {
  private final Provider<RootContentContract.Presenter> presenterProvider;
  private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

  /**
   * Needs both modules: rootContentModule for this screen's presenter bindings, and module for the
   * shared list and loading bindings in the base class.
   */
  private RootContentComponentImpl(BootstrapComponentImpl bootstrap,
      RootContentModule rootContentModule, StaticContentModule module) {
    super(bootstrap, module);
    // Memoized, so every get(), including the one inside the list's binding below, returns one
    // root presenter.
    this.presenterProvider = DoubleCheck.provider(new RootContentModule_ProvideScreenPresenterFactory(
        rootContentModule, new RootContentPresenter_Factory(loadingInteractorProvider,
            new RootContentModule_ProvideScreenConfigurationFactory(rootContentModule),
            bottomNavigationPresenterProvider, backNavigationListenerProvider,
            navigationManagerProvider, bootstrap.analyticsTrackerProvider,
            upNavigationListenerProvider)));
    // The list does not take the presenter directly but through RootContentModule's
    // ProvideHubScreenPresenter binding, built over the memoized presenter.
    this.recyclerConfigurationProvider = recyclerConfiguration(module,
        new RootContentModule_ProvideHubScreenPresenterFactory(rootContentModule, presenterProvider));
  }

  @Override
  public void injectMembers(RootContentActivity activity) {
    injectFibaActivity(activity);
    // Presenter first, then the configuration, whose delegates reach the same presenter through
    // the module binding.
    activity.screenPresenter = presenterProvider.get();
    activity.setRecyclerConfiguration(recyclerConfigurationProvider.get());
  }

  public static final class Builder implements RootContentComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    /**
     * build() passes both modules on as set, including null for one whose setter was never called.
     */
    private RootContentModule rootContentModule;
    private StaticContentModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder rootContentModule(RootContentModule module) {
      this.rootContentModule = module;
      return this;
    }

    @Override
    public Builder activityModule(StaticContentModule module) {
      this.module = module;
      return this;
    }

    @Override
    public RootContentComponent build() {
      // Each call makes a separate component with its own presenter and adapter.
      return new RootContentComponentImpl(bootstrap, rootContentModule, module);
    }
  }
}
