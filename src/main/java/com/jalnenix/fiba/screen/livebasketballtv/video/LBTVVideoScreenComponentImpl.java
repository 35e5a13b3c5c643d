/*
 * Wires the live TV player: the constructor builds one memoized presenter and injectMembers sets
 * it on an LBTVVideoScreenActivity after the shared activity members. The presenter's inputs are
 * user settings, the live TV API, the module's outlet key and referer, the back navigation
 * listener, and a command that opens the web sign-in. The sign-in page configuration is built the
 * same way as on the sign-in screen, from a new NavigationModule and the bootstrap's web auth
 * provider. The Builder keeps the bootstrap component and the module until build.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video;

import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideTvAuthScreenConfigurationFactory;
import com.jalnenix.fiba.navigation.NavigationModule;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The live TV player's component, written by hand in the form Dagger generates.
 */
public final class LBTVVideoScreenComponentImpl extends BaseScreenComponentImpl
    implements LBTVVideoScreenComponent {
  private final Provider<LBTVVideoScreenContract.Presenter> presenterProvider;

  private LBTVVideoScreenComponentImpl(BootstrapComponentImpl bootstrap, LBTVVideoScreenModule module) {
    super(bootstrap, module);
    this.presenterProvider = DoubleCheck.provider(
        new LBTVVideoScreenModule_ProvidePresenterFactory(module, bootstrap.userSettingsProvider,
            backNavigationListenerProvider,
            new LBTVVideoScreenModule_ProvideWebAuthNavCmdFactory(module, appCompatActivityProvider),
            bootstrap.lbtvApiProvider,
            new LBTVVideoScreenModule_ProvideLiveVideoApiOutletKeyFactory(module),
            new LBTVVideoScreenModule_ProvideLiveVideoApiRefererFactory(module),
            BaseNavigationModule_ProvideTvAuthScreenConfigurationFactory.create(new NavigationModule(),
                bootstrap.lbtvWebAuthProvider)));
  }

  @Override
  public void injectMembers(LBTVVideoScreenActivity activity) {
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
  }

  public static final class Builder implements LBTVVideoScreenComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private LBTVVideoScreenModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(LBTVVideoScreenModule module) {
      this.module = module;
      return this;
    }

    @Override
    public LBTVVideoScreenComponent build() {
      return new LBTVVideoScreenComponentImpl(bootstrap, module);
    }
  }
}
