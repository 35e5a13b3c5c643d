/*
 * Builds the StatsLeaders screen's object graph on top of the bootstrap component and fills in its
 * activity. The Builder keeps the bootstrap and the module, and build() hands both to the private
 * constructor. The constructor feeds several providers into a presenter factory: the module's
 * configuration, the inherited navigation providers and the bootstrap's analytics tracker.
 * injectMembers runs the shared base injection first, then sets the activity's presenter.
 */
package com.jalnenix.fiba.screen.webview.statsleaders;

import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The StatsLeaders screen's component, written by hand in the form Dagger generates.
 */
public final class StatsLeadersComponentImpl extends BaseScreenComponentImpl implements StatsLeadersComponent {
  private final Provider<StatsLeadersContract.Presenter> presenterProvider;

  private StatsLeadersComponentImpl(BootstrapComponentImpl bootstrap, StatsLeadersModule module) {
    super(bootstrap, module);
    Provider<StatsLeadersContract.Configuration> configurationProvider = new StatsLeadersModule_ProvideConfigurationFactory(module);
    // DoubleCheck creates the presenter on the first get() and returns that same instance
    // afterwards, so every activity injected by this component shares one presenter.
    this.presenterProvider = DoubleCheck.provider(new StatsLeadersModule_ProvideScreenPresenterFactory(module,
        new StatsLeadersPresenter_Factory(backNavigationListenerProvider,
            bottomNavigationPresenterProvider,
            bootstrap.analyticsTrackerProvider,
            configurationProvider,
            upNavigationListenerProvider)));
  }

  @Override
  public void injectMembers(StatsLeadersActivity activity) {
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
  }

  public static final class Builder implements StatsLeadersComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    /**
     * Stays null until activityModule is called; build() passes it on as it is.
     */
    private StatsLeadersModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(StatsLeadersModule module) {
      this.module = module;
      return this;
    }

    @Override
    public StatsLeadersComponent build() {
      return new StatsLeadersComponentImpl(bootstrap, module);
    }
  }
}
