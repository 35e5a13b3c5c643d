/*
 * Wires the internal web page screen's presenter and injects it into InternalWebPageActivity. The
 * presenter is built from the module's configuration, the bootstrap and its analytics tracker, and
 * the back, up, bottom-bar and navigation-manager providers the base class sets up.
 */
package com.jalnenix.fiba.screen.webview.internalwebpage;

import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The InternalWebPage screen's component, written by hand in the form Dagger generates.
 */
public final class InternalWebPageComponentImpl extends BaseScreenComponentImpl implements InternalWebPageComponent {
  private final Provider<InternalWebPageContract.Presenter> presenterProvider;

  private InternalWebPageComponentImpl(BootstrapComponentImpl bootstrap, InternalWebPageModule module) {
    super(bootstrap, module);
    // The configuration comes only from the module, so two activities built with different modules
    // get different pages.
    Provider<InternalWebPageContract.Configuration> configurationProvider = new InternalWebPageModule_ProvideConfigurationFactory(module);
    // DoubleCheck keeps one presenter per component, so repeated injection on the same component
    // hands out the same object.
    this.presenterProvider = DoubleCheck.provider(new InternalWebPageModule_ProvideScreenPresenterFactory(module,
        new InternalWebPagePresenter_Factory(backNavigationListenerProvider,
            bootstrap.analyticsTrackerProvider,
            configurationProvider,
            bootstrap.bootstrapProvider,
            navigationManagerProvider,
            bottomNavigationPresenterProvider,
            upNavigationListenerProvider)));
  }

  @Override
  public void injectMembers(InternalWebPageActivity activity) {
    // Base activity injection runs before the presenter is set.
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
  }

  public static final class Builder implements InternalWebPageComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private InternalWebPageModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(InternalWebPageModule module) {
      this.module = module;
      return this;
    }

    @Override
    public InternalWebPageComponent build() {
      return new InternalWebPageComponentImpl(bootstrap, module);
    }
  }
}
