/*
 * Wires the licences screen: the constructor layers memoized providers so that the presenter, the
 * list adapter and the recycler configuration are each created once per component. injectMembers
 * sets the presenter and the configuration on a LicensesScreenActivity. The adapter is made with
 * the same presenter the activity receives, so row events go to it. The Builder holds the
 * bootstrap component and the module until build.
 */
package com.jalnenix.fiba.screen.licenses;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideItemDecorationFactory;
import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The open-source licences screen's component, written by hand in the form Dagger generates; the
 * presenter, the adapter and the list set-up are scoped to the screen (PerActivity).
 */
public final class LicensesScreenComponentImpl extends BaseScreenComponentImpl
    implements LicensesScreenComponent {
  private final Provider<LicensesScreenContract.Presenter> presenterProvider;
  private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

  private LicensesScreenComponentImpl(BootstrapComponentImpl bootstrap, LicensesScreenModule module) {
    super(bootstrap, module);
    // The concrete presenter is memoized apart from the module's binding of it, so each call into
    // the module's provider receives the same LicensesScreenPresenter.
    Provider<LicensesScreenPresenter> licensesPresenterProvider = DoubleCheck.provider(
        new LicensesScreenPresenter_Factory(navigationManagerProvider, backNavigationListenerProvider,
            upNavigationListenerProvider));
    this.presenterProvider = DoubleCheck.provider(
        new LicensesScreenModule_ProvidePresenterFactory(module, licensesPresenterProvider));
    // Takes presenterProvider, so the adapter and the activity share one presenter instance.
    Provider<RecyclerView.Adapter<?>> adapterProvider = DoubleCheck.provider(
        new LicensesScreenModule_ProvideListAdapterFactory(module, resourcesProvider,
            presenterProvider));
    // Also memoized, so repeated gets return one configuration; its item decoration comes from the
    // base activity module's factory, given the module and the activity provider.
    this.recyclerConfigurationProvider = DoubleCheck.provider(
        new LicensesScreenModule_ProvideRecyclerConfigurationFactory(module, layoutManagerProvider,
            BaseActivityModule_ProvideItemDecorationFactory.create(module, activityProvider),
            adapterProvider));
  }

  @Override
  public void injectMembers(LicensesScreenActivity activity) {
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
    activity.recyclerConfiguration = recyclerConfigurationProvider.get();
  }

  public static final class Builder implements LicensesScreenComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private LicensesScreenModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(LicensesScreenModule module) {
      this.module = module;
      return this;
    }

    @Override
    public LicensesScreenComponent build() {
      return new LicensesScreenComponentImpl(bootstrap, module);
    }
  }
}
