/*
 * Builds the More menu screen's object graph on top of the shared base screen bindings, then hands
 * the pieces to MenuScreenActivity. One MenuScreenPresenter is cached per component. It feeds both
 * the contract presenter and the adapter's delegate manager, so the menu rows and the screen work
 * with the same presenter. The adapter is cached too, and the recycler configuration is built from
 * that same provider, so the configuration and the activity's adapter field end on one instance.
 */
package com.jalnenix.fiba.screen.menu;

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The More menu's component, written by hand in the form Dagger generates; the presenter and the
 * adapter are scoped to the screen (MenuScreenScope).
 */
public final class MenuScreenComponentImpl extends BaseScreenComponentImpl
    implements MenuScreenComponent {
  private final Provider<MenuScreenContract.Presenter> presenterProvider;
  private final Provider<MenuRecyclerAdapter> adapterProvider;
  private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

  private MenuScreenComponentImpl(BootstrapComponentImpl bootstrap, MenuScreenModule module) {
    super(bootstrap, module);
    // Wrapped in DoubleCheck so that the contract presenter and the delegate manager below both
    // get the first instance created, not one each.
    Provider<MenuScreenPresenter> menuPresenterProvider = DoubleCheck.provider(
        new MenuScreenPresenter_Factory(backNavigationListenerProvider,
            bottomNavigationPresenterProvider, navigationPresenterProvider, resourcesProvider,
            navigationManagerProvider));
    // Not cached at this level, but its only input is the cached MenuScreenPresenter.
    this.presenterProvider =
        new MenuScreenModule_ProvidePresenterFactory(module, menuPresenterProvider);
    this.adapterProvider = DoubleCheck.provider(new MenuScreenModule_ProvideRecyclerAdapterFactory(
        module, new MenuScreenModule_ProvideDelegateManagerFactory(module, menuPresenterProvider)));
    // Takes the cached adapterProvider, so the configured list and activity.adapter hold the same
    // adapter whatever order injectMembers reads them in.
    this.recyclerConfigurationProvider = new MenuScreenModule_ProvideRecyclerConfigurationFactory(
        module, layoutManagerProvider, adapterProvider,
        new MenuScreenModule_ProvideMenuItemDecorationFactory(module, activityProvider));
  }

  @Override
  public void injectMembers(MenuScreenActivity activity) {
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
    activity.recyclerConfiguration = recyclerConfigurationProvider.get();
    activity.adapter = adapterProvider.get();
  }

  public static final class Builder implements MenuScreenComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private MenuScreenModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(MenuScreenModule module) {
      this.module = module;
      return this;
    }

    @Override
    public MenuScreenComponent build() {
      // Each build makes a new component with its own cached presenter and adapter. If
      // activityModule was never called, the module passed on is null.
      return new MenuScreenComponentImpl(bootstrap, module);
    }
  }
}
