/*
 * Wires the Qualifiers screen's presenter and injects it into QualifiersActivity. The presenter is
 * built from the module's configuration, the analytics tracker, and the back, up and bottom-bar
 * providers set up by the base class. It takes no navigation manager and no bootstrap.
 */
package com.jalnenix.fiba.screen.webview.qualifiers;

import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The Qualifiers screen's component, written by hand in the form Dagger generates.
 */
public final class QualifiersComponentImpl extends BaseScreenComponentImpl implements QualifiersComponent {
  private final Provider<QualifiersContract.Presenter> presenterProvider;

  private QualifiersComponentImpl(BootstrapComponentImpl bootstrap, QualifiersModule module) {
    super(bootstrap, module);
    // The configuration comes only from the module, so what the screen shows depends on how the
    // module was built.
    Provider<QualifiersContract.Configuration> configurationProvider = new QualifiersModule_ProvideConfigurationFactory(module);
    // DoubleCheck makes every get on this component return one presenter.
    this.presenterProvider = DoubleCheck.provider(new QualifiersModule_ProvideScreenPresenterFactory(module,
        new QualifiersPresenter_Factory(backNavigationListenerProvider,
            bootstrap.analyticsTrackerProvider,
            configurationProvider,
            bottomNavigationPresenterProvider,
            upNavigationListenerProvider)));
  }

  @Override
  public void injectMembers(QualifiersActivity activity) {
    // Base activity injection runs before the presenter is set.
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
  }

  public static final class Builder implements QualifiersComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private QualifiersModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(QualifiersModule module) {
      this.module = module;
      return this;
    }

    @Override
    public QualifiersComponent build() {
      return new QualifiersComponentImpl(bootstrap, module);
    }
  }
}
