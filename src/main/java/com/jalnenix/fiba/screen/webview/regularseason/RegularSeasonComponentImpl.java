/*
 * Wires the Regular Season screen's presenter and injects it into RegularSeasonActivity. The
 * presenter takes only four inputs: the back navigation listener, the navigation presenter, the
 * analytics tracker and the module's configuration. It has no bottom bar, up listener or
 * navigation manager.
 */
package com.jalnenix.fiba.screen.webview.regularseason;

import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The RegularSeason screen's component, written by hand in the form Dagger generates.
 */
public final class RegularSeasonComponentImpl extends BaseScreenComponentImpl implements RegularSeasonComponent {
  private final Provider<RegularSeasonContract.Presenter> presenterProvider;

  private RegularSeasonComponentImpl(BootstrapComponentImpl bootstrap, RegularSeasonModule module) {
    super(bootstrap, module);
    // The configuration comes only from the module and is read when the presenter is first
    // created.
    Provider<RegularSeasonContract.Configuration> configurationProvider = new RegularSeasonModule_ProvideConfigurationFactory(module);
    // DoubleCheck makes every get on this component return one presenter.
    this.presenterProvider = DoubleCheck.provider(new RegularSeasonModule_ProvideScreenPresenterFactory(module,
        new RegularSeasonPresenter_Factory(backNavigationListenerProvider,
            navigationPresenterProvider,
            bootstrap.analyticsTrackerProvider,
            configurationProvider)));
  }

  @Override
  public void injectMembers(RegularSeasonActivity activity) {
    // Base activity injection runs before the presenter is set.
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
  }

  public static final class Builder implements RegularSeasonComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private RegularSeasonModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(RegularSeasonModule module) {
      this.module = module;
      return this;
    }

    @Override
    public RegularSeasonComponent build() {
      return new RegularSeasonComponentImpl(bootstrap, module);
    }
  }
}
