/*
 * Wires the live TV sign-in web page: the constructor sets up a web page configuration from the
 * bootstrap's web auth provider and a memoized presenter. injectMembers sets that presenter on a
 * TvAuthWebScreenActivity after the shared activity members. The Builder keeps the bootstrap
 * component and the module given to activityModule until build.
 */
package com.jalnenix.fiba.screen.livebasketballtv.auth;

import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideTvAuthScreenConfigurationFactory;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenContract;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The live TV sign-in page's component, written by hand in the form Dagger generates.
 */
public final class TvAuthWebScreenComponentImpl extends BaseScreenComponentImpl
    implements TvAuthWebScreenComponent {
  private final Provider<TvAuthWebScreenContract.Presenter> presenterProvider;

  private TvAuthWebScreenComponentImpl(BootstrapComponentImpl bootstrap, TvAuthWebScreenModule module) {
    super(bootstrap, module);
    // Not memoized; it is read when the presenter lambda below runs, which happens once.
    Provider<WebPageScreenContract.Configuration> configurationProvider =
        BaseNavigationModule_ProvideTvAuthScreenConfigurationFactory.create(new NavigationModule(),
            bootstrap.lbtvWebAuthProvider);
    // The lambda runs only on the first get. It constructs the presenter directly from the back
    // and up listeners, the configuration, and the success URL and cookie name, both derived from
    // the web auth value. It then passes the result through the module's static provider method.
    this.presenterProvider = DoubleCheck.provider(() ->
        TvAuthWebScreenModule_ProvidePresenterFactory.providePresenter(new TvAuthWebScreenPresenter(
            backNavigationListenerProvider.get(), upNavigationListenerProvider.get(),
            configurationProvider.get(),
            TvAuthWebScreenModule_ProvideSuccessAuthUrlFactory.provideSuccessAuthUrl(
                bootstrap.lbtvWebAuthProvider.get()),
            TvAuthWebScreenModule_ProvideAuthCookieNameFactory.provideAuthCookieName(
                bootstrap.lbtvWebAuthProvider.get()))));
  }

  @Override
  public void injectMembers(TvAuthWebScreenActivity activity) {
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
  }

  public static final class Builder implements TvAuthWebScreenComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private TvAuthWebScreenModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(TvAuthWebScreenModule module) {
      this.module = module;
      return this;
    }

    @Override
    public TvAuthWebScreenComponent build() {
      return new TvAuthWebScreenComponentImpl(bootstrap, module);
    }
  }
}
