/*
 * Wires the Play of the Week screen's presenter and injects it into PlayOfTheWeekActivity. The
 * presenter is built from the module's configuration, the analytics tracker and the bootstrap. It
 * also uses the back navigation listener, navigation presenter and navigation manager from the
 * base class. Unlike the other web screens here, it gets the navigation presenter and no bottom
 * bar or up listener.
 */
package com.jalnenix.fiba.screen.webview.playoftheweek;

import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The PlayOfTheWeek screen's component, written by hand in the form Dagger generates.
 */
public final class PlayOfTheWeekComponentImpl extends BaseScreenComponentImpl implements PlayOfTheWeekComponent {
  private final Provider<PlayOfTheWeekContract.Presenter> presenterProvider;

  private PlayOfTheWeekComponentImpl(BootstrapComponentImpl bootstrap, PlayOfTheWeekModule module) {
    super(bootstrap, module);
    // Read once per presenter creation, which happens only on the first get because of the
    // DoubleCheck below.
    Provider<PlayOfTheWeekContract.Configuration> configurationProvider = new PlayOfTheWeekModule_ProvideConfigurationFactory(module);
    // Memoized, so every get on this component returns one presenter.
    this.presenterProvider = DoubleCheck.provider(new PlayOfTheWeekModule_ProvideScreenPresenterFactory(module,
        new PlayOfTheWeekPresenter_Factory(backNavigationListenerProvider,
            navigationPresenterProvider,
            bootstrap.analyticsTrackerProvider,
            configurationProvider,
            navigationManagerProvider,
            bootstrap.bootstrapProvider)));
  }

  @Override
  public void injectMembers(PlayOfTheWeekActivity activity) {
    // Base activity injection runs first, then the presenter is assigned.
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
  }

  public static final class Builder implements PlayOfTheWeekComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private PlayOfTheWeekModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(PlayOfTheWeekModule module) {
      this.module = module;
      return this;
    }

    @Override
    public PlayOfTheWeekComponent build() {
      return new PlayOfTheWeekComponentImpl(bootstrap, module);
    }
  }
}
