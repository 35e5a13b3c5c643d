/*
 * Wires the Teams screen from three parts: a loader that reads the teams store with user settings
 * and language, a memoized presenter, and a list adapter whose only delegate renders a team. The
 * constructor builds these after the base class has set up the shared providers. injectMembers
 * then copies the presenter, adapter and recycler configuration onto TeamsScreenActivity. The
 * presenter and adapter are each memoized, so the delegate, the configuration and the activity
 * share one of each.
 */
package com.jalnenix.fiba.screen.teams;

import android.content.Context;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideItemDecorationFactory;
import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;

import java.util.Collections;
import java.util.Set;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The Teams screen's component, written by hand in the form Dagger generates.
 */
public final class TeamsScreenComponentImpl extends BaseScreenComponentImpl
    implements TeamsScreenComponent {
  private final Provider<TeamsScreenContract.Presenter> presenterProvider;
  private final Provider<ListDelegateAdapter<FavorableTeam>> adapterProvider;
  private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

  private TeamsScreenComponentImpl(BootstrapComponentImpl bootstrap, TeamsScreenModule module) {
    super(bootstrap, module);
    Provider<TeamsScreenContract.TeamsLoadInteractor> teamsLoaderProvider =
        new BaseTeamsScreenModule_ProvideTeamsLoaderFactory(module,
            new StoreTeamsLoadInteractor_Factory(bootstrap.teamsStoreProvider,
                bootstrap.userSettingsProvider, bootstrap.languageProvider));
    // DoubleCheck gives one presenter per component. The team delegate below is built from this
    // same provider, so the delegate works with the presenter the activity holds.
    this.presenterProvider = DoubleCheck.provider(
        new BaseTeamsScreenModule_ProvideScreenPresenterFactory(module,
            new TeamsScreenPresenter_Factory(teamsLoaderProvider,
                bottomNavigationPresenterProvider, bootstrap.userSettingsProvider,
                navigationManagerProvider, bootstrap.analyticsTrackerProvider,
                backNavigationListenerProvider,
                upNavigationListenerProvider)));
    // The context is taken from the activity provider on each get.
    Provider<Context> contextProvider = () -> activityProvider.get();
    // The country formatter is built on that context and handed to the delegate together with the
    // presenter.
    Provider<RecyclerViewAdapterDelegate<?, ?>> teamDelegateProvider =
        new TeamsScreenModule_ProvideTeamDelegateFactory(module, presenterProvider,
            new TeamCountryFormatter_Factory(contextProvider));
    // The set always has exactly one element, the team delegate. Each get asks
    // teamDelegateProvider again and wraps the result in an immutable singleton set.
    Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesProvider =
        () -> Collections.<RecyclerViewAdapterDelegate<?, ?>>singleton(teamDelegateProvider.get());
    Provider<AdapterDelegatesManager> delegatesManagerProvider =
        new BaseTeamsScreenModule_ProvideDelegatesMangerFactory(module, delegatesProvider);
    // Memoized so the activity's adapter and the one inside the recycler configuration are the
    // same object.
    this.adapterProvider = DoubleCheck.provider(
        new BaseTeamsScreenModule_ProvideRecyclerAdapterFactory(module, delegatesManagerProvider));
    this.recyclerConfigurationProvider = new BaseTeamsScreenModule_ProvideRecyclerConfigurationFactory(
        module, layoutManagerProvider, adapterProvider,
        BaseActivityModule_ProvideItemDecorationFactory.create(module, activityProvider));
  }

  @Override
  public void injectMembers(TeamsScreenActivity activity) {
    // Base injection first, then the screen's three fields.
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
    activity.adapter = adapterProvider.get();
    activity.recyclerConfiguration = recyclerConfigurationProvider.get();
  }

  public static final class Builder implements TeamsScreenComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private TeamsScreenModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(TeamsScreenModule module) {
      this.module = module;
      return this;
    }

    @Override
    public TeamsScreenComponent build() {
      return new TeamsScreenComponentImpl(bootstrap, module);
    }
  }
}
