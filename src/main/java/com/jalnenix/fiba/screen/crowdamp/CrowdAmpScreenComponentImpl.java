/*
 * Builds the partner app launcher screen's presenter on top of the shared screen bindings and
 * injects it, after the base fields, into a CrowdAmpScreenActivity. The builder holds the
 * bootstrap component and the module for the private constructor.
 */
package com.jalnenix.fiba.screen.crowdamp;

import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The partner app launcher's component, written by hand in the form Dagger generates.
 */
public final class CrowdAmpScreenComponentImpl extends BaseScreenComponentImpl
    implements CrowdAmpScreenComponent {
  private final Provider<CrowdAmpScreenContract.Presenter> presenterProvider;

  private CrowdAmpScreenComponentImpl(BootstrapComponentImpl bootstrap, CrowdAmpScreenModule module) {
    super(bootstrap, module);
    // Both the presenter and its intent factory are wrapped in DoubleCheck, so within one
    // component each is created once; the intent factory is built from the AppCompat activity
    // provider.
    this.presenterProvider = DoubleCheck.provider(
        new CrowdAmpScreenModule_ProvideScreenPresenterFactory(module,
            new CrowdAmpScreenPresenter_Factory(backNavigationListenerProvider,
                navigationPresenterProvider, bootstrap.bootstrapProvider,
                DoubleCheck.provider(new CrowdAmpScreenModule_ProvideIntentFactoryFactory(module,
                    appCompatActivityProvider)))));
  }

  @Override
  public void injectMembers(CrowdAmpScreenActivity activity) {
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
  }

  public static final class Builder implements CrowdAmpScreenComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private CrowdAmpScreenModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    /**
     * Must precede build, which passes the held module, null if it was never set, into the
     * constructor.
     */
    @Override
    public Builder activityModule(CrowdAmpScreenModule module) {
      this.module = module;
      return this;
    }

    @Override
    public CrowdAmpScreenComponent build() {
      return new CrowdAmpScreenComponentImpl(bootstrap, module);
    }
  }
}
