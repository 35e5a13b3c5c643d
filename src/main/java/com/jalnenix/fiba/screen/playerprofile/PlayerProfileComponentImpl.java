/*
 * Builds the player profile screen's graph and acts as parent for its stats and media tabs. A
 * single player-id provider, read from the module, feeds the presenter and both tab interactors,
 * so every part of the screen uses the same player id. The PlayerProfilePresenter and the filter
 * pager adapter are cached per component. The page-change listener is built from both, so tab
 * changes reach the same presenter the activity holds and the same adapter the view pager shows.
 * Tab components are built on demand from the interactor providers held as fields.
 */
package com.jalnenix.fiba.screen.playerprofile;

import android.content.Context;


import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideItemDecorationFactory;
import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter;
import com.jalnenix.fiba.screen.medialist.MediaListContract;
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListComponent;
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListModule;
import com.jalnenix.fiba.screen.playerprofile.interactor.PlayerProfileMediaListInteractor_Factory;
import com.jalnenix.fiba.screen.playerprofile.interactor.PlayerProfileStatsListInteractor_Factory;
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFilter;
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFiltersPagerAdapter_Factory;
import com.jalnenix.fiba.screen.statslist.StatsListComponent;
import com.jalnenix.fiba.screen.statslist.StatsListComponentImpl;
import com.jalnenix.fiba.screen.statslist.StatsListContract;
import com.jalnenix.fiba.screen.statslist.StatsListModule;
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The player profile's component, written by hand in the form Dagger generates; it is also the
 * parent of the stats and media tab components.
 */
public final class PlayerProfileComponentImpl extends BaseScreenComponentImpl
    implements PlayerProfileComponent {
  /**
   * Kept so that getStatsListComponent can build the item decoration from the screen's module
   * after the constructor has finished.
   */
  private final PlayerProfileModule screenModule;
  private final Provider<PlayerProfileContract.Presenter> presenterProvider;
  private final Provider<ViewPagerConfiguration> viewPagerConfigurationProvider;
  /**
   * Held as fields because the child tab components take them. Neither is wrapped in DoubleCheck,
   * so each get runs its factory again.
   */
  private final Provider<MediaListContract.MediaListInteractor> mediaListInteractorProvider;
  private final Provider<StatsListContract.StatsListInteractor> statsListInteractorProvider;

  private PlayerProfileComponentImpl(BootstrapComponentImpl bootstrap, PlayerProfileModule module) {
    super(bootstrap, module);
    this.screenModule = module;
    // Not cached: each get asks the module for the id again. The presenter, the media interactor
    // and the stats interactor all share this provider.
    Provider<Long> playerIdProvider = new PlayerProfileModule_ProvidePlayerIdFactory(module);
    Provider<PlayerProfilePresenter> playerProfilePresenterProvider = DoubleCheck.provider(
        new PlayerProfilePresenter_Factory(backNavigationListenerProvider, playerIdProvider,
            new PlayerProfileModule_ProvideConfigurationFactory(module),
            bootstrap.playerProfileStoreProvider, bootstrap.userSettingsProvider,
            upNavigationListenerProvider,
            bootstrap.analyticsTrackerProvider, resourcesProvider,
            bottomNavigationPresenterProvider));
    this.presenterProvider =
        new PlayerProfileModule_ProvideScreenPresenterFactory(module, playerProfilePresenterProvider);
    // Cached so the view pager configuration and the page listener share one adapter instead of
    // each getting its own.
    Provider<FragmentTabPagerAdapter<PlayerFilter>> pagerAdapterProvider = DoubleCheck.provider(
        new PlayerProfileModule_ProvidePagerAdapterFactory(module,
            new PlayerFiltersPagerAdapter_Factory(fragmentManagerProvider, activityProvider)));
    // Built on the cached presenter provider, so page changes reach the same presenter that the
    // activity's screenPresenter comes from.
    Provider<ViewPagerOnPageChangeListener<PlayerFilter>> pageListenerProvider =
        new PlayerProfileModule_ProvideOnPageListenerFactory(module, pagerAdapterProvider,
            playerProfilePresenterProvider);
    this.viewPagerConfigurationProvider = new PlayerProfileModule_ProvideViewPagerConfigurationFactory(
        module, pagerAdapterProvider, pageListenerProvider);
    this.mediaListInteractorProvider = new PlayerProfileModule_ProvideMediaListInteractorFactory(
        module, new PlayerProfileMediaListInteractor_Factory(playerIdProvider,
            bootstrap.playerProfileStoreProvider));
    // Adapts the activity provider to the Provider<Context> the title formatter takes. The
    // activity is fetched on each get, not captured at construction.
    Provider<Context> contextProvider = () -> activityProvider.get();
    this.statsListInteractorProvider = new PlayerProfileModule_ProvideStatsListInteractorFactory(
        module, new PlayerProfileStatsListInteractor_Factory(
            new PlayerProfileModule_ProvideStatsTitleFormatterFactory(module,
                new PlayerStatsTitleFormatter_Factory(contextProvider)),
            playerIdProvider, bootstrap.playerProfileStoreProvider, bootstrap.bootstrapProvider));
  }

  @Override
  public void injectMembers(PlayerProfileActivity activity) {
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
    activity.viewPagerConfiguration = viewPagerConfigurationProvider.get();
  }

  @Override
  public AllMediaListComponent getMediaListComponent(AllMediaListModule module) {
    // Hands the base class helper the media interactor built from this screen's player id and
    // profile store.
    return allMediaListComponent(module, mediaListInteractorProvider);
  }

  @Override
  public StatsListComponent getStatsListComponent(StatsListModule module) {
    // Each call makes a new stats component and a new item-decoration provider over the screen
    // module and activity. The stats tab gets the bootstrap's stats ad loader.
    return new StatsListComponentImpl(module, statsListInteractorProvider,
        bootstrap.statsAdmobLoaderProvider, layoutManagerProvider,
        BaseActivityModule_ProvideItemDecorationFactory.create(screenModule, activityProvider));
  }

  public static final class Builder implements PlayerProfileComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private PlayerProfileModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(PlayerProfileModule module) {
      this.module = module;
      return this;
    }

    @Override
    public PlayerProfileComponent build() {
      // Each build makes a fresh component with its own cached presenter and pager adapter;
      // without an activityModule call the module is null.
      return new PlayerProfileComponentImpl(bootstrap, module);
    }
  }
}
