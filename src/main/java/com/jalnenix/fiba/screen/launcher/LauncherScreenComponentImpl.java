/*
 * Wires the launcher: the constructor builds one memoized presenter and injectMembers sets it on a
 * LauncherScreenActivity after the shared activity members. The presenter's inputs are the base
 * component's navigation and lifecycle managers and the bootstrap's general, content, stats and
 * games ad loaders. The Builder keeps the bootstrap component and the module given to
 * activityModule until build.
 */
package com.jalnenix.fiba.screen.launcher;

import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The launcher's component, written by hand in the form Dagger generates.
 */
public final class LauncherScreenComponentImpl extends BaseScreenComponentImpl
    implements LauncherScreenComponent {
  private final Provider<LauncherScreenContract.Presenter> presenterProvider;

  private LauncherScreenComponentImpl(BootstrapComponentImpl bootstrap, LauncherScreenModule module) {
    super(bootstrap, module);
    // DoubleCheck keeps one presenter per component, so every get, and every injection through
    // this component, returns the same instance.
    this.presenterProvider = DoubleCheck.provider(
        new LauncherScreenModule_ProvidesScreenPresenterFactory(module,
            new LauncherScreenPresenter_Factory(navigationManagerProvider, lifecycleManagerProvider,
                bootstrap.generalAdmobLoaderProvider, bootstrap.contentAdmobLoaderProvider,
                bootstrap.statsAdmobLoaderProvider, bootstrap.gamesAdmobLoaderProvider)));
  }

  @Override
  public void injectMembers(LauncherScreenActivity activity) {
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
  }

  public static final class Builder implements LauncherScreenComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private LauncherScreenModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(LauncherScreenModule module) {
      this.module = module;
      return this;
    }

    @Override
    public LauncherScreenComponent build() {
      return new LauncherScreenComponentImpl(bootstrap, module);
    }
  }
}
