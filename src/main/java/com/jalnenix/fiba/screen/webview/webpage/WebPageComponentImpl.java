/*
 * Builds the WebPageScreen screen's object graph on top of the bootstrap component and fills in
 * its activity. The Builder keeps the bootstrap and the module, and build() passes them to the
 * private constructor. The constructor feeds the module's configuration and the inherited back and
 * up navigation providers into a presenter factory. injectMembers runs the shared base injection
 * first, then sets the activity's presenter.
 */
package com.jalnenix.fiba.screen.webview.webpage;

import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The WebPageScreen screen's component, written by hand in the form Dagger generates.
 */
public final class WebPageComponentImpl extends BaseScreenComponentImpl implements WebPageComponent {
  private final Provider<WebPageScreenContract.Presenter> presenterProvider;

  private WebPageComponentImpl(BootstrapComponentImpl bootstrap, WebPageScreenModule module) {
    super(bootstrap, module);
    Provider<WebPageScreenContract.Configuration> configurationProvider = new WebPageScreenModule_ProvideConfigurationFactory(module);
    // DoubleCheck makes one presenter per component, created on the first get() and reused by
    // later injections.
    this.presenterProvider = DoubleCheck.provider(new WebPageScreenModule_ProvidePresenterFactory(module,
        new WebPageScreenPresenter_Factory(backNavigationListenerProvider,
            upNavigationListenerProvider,
            configurationProvider)));
  }

  @Override
  public void injectMembers(WebPageScreenActivity activity) {
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
  }

  public static final class Builder implements WebPageComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    /**
     * Null until activityModule is called; build() passes it on as it is.
     */
    private WebPageScreenModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(WebPageScreenModule module) {
      this.module = module;
      return this;
    }

    @Override
    public WebPageComponent build() {
      return new WebPageComponentImpl(bootstrap, module);
    }
  }
}
