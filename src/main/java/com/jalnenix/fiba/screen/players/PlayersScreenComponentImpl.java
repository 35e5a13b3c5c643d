/*
 * Builds the Players screen's graph. A players-loading interactor over the bootstrap stores feeds
 * a cached presenter, which the player-row delegate also reads. Three delegates are gathered into
 * an ordered set, wrapped in a delegate manager, and used to build a cached adapter. The recycler
 * configuration is built from that same adapter provider, together with the layout manager and an
 * item decoration. The activity then receives the presenter, the adapter and the configuration,
 * all resting on the cached instances.
 */
package com.jalnenix.fiba.screen.players;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideItemDecorationFactory;
import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;

import java.util.LinkedHashSet;
import java.util.Set;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The Players screen's component, written by hand in the form Dagger generates.
 */
public final class PlayersScreenComponentImpl extends BaseScreenComponentImpl
    implements PlayersScreenComponent {
  private final Provider<PlayersScreenContract.Presenter> presenterProvider;
  private final Provider<ListDelegateAdapter<Object>> adapterProvider;
  private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

  @SuppressWarnings("unchecked")
  private PlayersScreenComponentImpl(BootstrapComponentImpl bootstrap, PlayersScreenModule module) {
    super(bootstrap, module);
    Provider<PlayersScreenContract.PlayersLoadingInteractor> playersLoaderProvider =
        new BasePlayersScreenModule_ProvideTeamLoaderFactory(module,
            new StorePlayersLoadingInteractor_Factory(bootstrap.playersStoreProvider,
                bootstrap.languageProvider, bootstrap.userSettingsProvider));
    // Cached, so the player delegate, built from this provider, and activity.screenPresenter get
    // the same presenter.
    this.presenterProvider = DoubleCheck.provider(
        new BasePlayersScreenModule_ProvideScreenPresenterFactory(module,
            new PlayersScreenPresenter_Factory(backNavigationListenerProvider,
                bottomNavigationPresenterProvider, bootstrap.analyticsTrackerProvider,
                playersLoaderProvider, bootstrap.userSettingsProvider, resourcesProvider,
                navigationManagerProvider,
                upNavigationListenerProvider)));
    Provider<RecyclerViewAdapterDelegate<?, ?>> playerDelegateProvider =
        new PlayersScreenModule_ProvidePlayerDelegateFactory(module, presenterProvider);
    Provider<RecyclerViewAdapterDelegate<?, ?>> sectionDelegateProvider =
        new BasePlayersScreenModule_ProvideSectionDelegateFactory(module);
    Provider<RecyclerViewAdapterDelegate<?, ?>> topSectionDelegateProvider =
        new BasePlayersScreenModule_ProvideTopSectionDelegateFactory(module);
    // Builds a new LinkedHashSet on each get, filled in a fixed order: player, section, top
    // section. Iteration order is therefore stable, and if two delegates were equal the set would
    // keep only the first.
    Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesProvider = () -> {
      Set<RecyclerViewAdapterDelegate<?, ?>> delegates = new LinkedHashSet<>();
      delegates.add(playerDelegateProvider.get());
      delegates.add(sectionDelegateProvider.get());
      delegates.add(topSectionDelegateProvider.get());
      return delegates;
    };
    Provider<AdapterDelegatesManager> delegatesManagerProvider =
        new BasePlayersScreenModule_ProvideAdapterDelegateManagerFactory(module, delegatesProvider);
    // Held as Provider<?> and cast below to the adapter type that the field and the configuration
    // factory use; the constructor's @SuppressWarnings covers that cast.
    Provider<?> adapter = DoubleCheck.provider(
        new BasePlayersScreenModule_ProvideRecyclerAdapterFactory(module,
            new PlayersRecyclerAdapter_Factory(resourcesProvider), delegatesManagerProvider));
    this.adapterProvider = (Provider<ListDelegateAdapter<Object>>) adapter;
    // Receives the cached adapterProvider, so the configured list and activity.adapter are one
    // adapter whatever order injectMembers reads them in.
    this.recyclerConfigurationProvider = new BasePlayersScreenModule_ProvideRecyclerConfigurationFactory(
        module, layoutManagerProvider, adapterProvider,
        BaseActivityModule_ProvideItemDecorationFactory.create(module, activityProvider));
  }

  @Override
  public void injectMembers(PlayersScreenActivity activity) {
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
    activity.adapter = adapterProvider.get();
    activity.recyclerConfiguration = recyclerConfigurationProvider.get();
  }

  public static final class Builder implements PlayersScreenComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private PlayersScreenModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(PlayersScreenModule module) {
      this.module = module;
      return this;
    }

    @Override
    public PlayersScreenComponent build() {
      // Each build yields a new component, and so a new cached presenter and adapter; the module
      // is null if activityModule was skipped.
      return new PlayersScreenComponentImpl(bootstrap, module);
    }
  }
}
