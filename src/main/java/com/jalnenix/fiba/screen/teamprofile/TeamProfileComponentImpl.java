/*
 * Builds the team profile screen's graph: a shared presenter keyed by the module's team id, a tab
 * pager with its page listener, and the interactors that feed the roster, stats, media and
 * schedule tabs. The constructor wires all of it from the bootstrap's team profile store and the
 * base class's screen providers. injectMembers hands the activity its presenter and pager
 * configuration. Tab fragments get their own components from the get...Component methods, which
 * reuse this component's providers, so every tab reads the same team id and store. The schedule
 * component is an inner class and reads the outer fields directly.
 */
package com.jalnenix.fiba.screen.teamprofile;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideItemDecorationFactory;
import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter;
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule_ProvideAdIntervalFactory;
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule_ProvideOriginalAdapterFactory;
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract;
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenModule_ProvideEventPostDelegateFactory;
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenPresenter;
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenPresenter_Factory;
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleComponent;
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleFragment;
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleLoadingInteractor_Factory;
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleModule;
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleModule_ProvideEventPreDelegateFactory;
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleModule_ProvideEventsAdapterFactory;
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleModule_ProvideGameInteractorFactory;
import com.jalnenix.fiba.screen.medialist.MediaListContract;
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListComponent;
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListModule;
import com.jalnenix.fiba.screen.playersroster.PlayersRosterComponent;
import com.jalnenix.fiba.screen.playersroster.PlayersRosterComponentImpl;
import com.jalnenix.fiba.screen.playersroster.PlayersRosterContract;
import com.jalnenix.fiba.screen.playersroster.PlayersRosterModule;
import com.jalnenix.fiba.screen.statslist.StatsListComponent;
import com.jalnenix.fiba.screen.statslist.StatsListComponentImpl;
import com.jalnenix.fiba.screen.statslist.StatsListContract;
import com.jalnenix.fiba.screen.statslist.StatsListModule;
import com.jalnenix.fiba.screen.teamprofile.interactors.TeamProfileMediaListInteractor_Factory;
import com.jalnenix.fiba.screen.teamprofile.interactors.TeamProfilePlayersRosterInteractor_Factory;
import com.jalnenix.fiba.screen.teamprofile.interactors.TeamProfileStatsListInteractor_Factory;
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFilter;
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFiltersPagerAdapter_Factory;
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener;


import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The team profile's component, written by hand in the form Dagger generates; it is also the
 * parent of the roster, schedule, stats and media tab components.
 */
public final class TeamProfileComponentImpl extends BaseScreenComponentImpl
    implements TeamProfileComponent {
  /**
   * Kept for the schedule tab, which builds its item divider from this screen's module.
   */
  private final TeamProfileModule screenModule;
  /**
   * Read by the presenter and by each tab interactor, so all of them work on the team the module
   * names.
   */
  private final Provider<Long> teamIdProvider;
  private final Provider<TeamProfileContract.Presenter> presenterProvider;
  private final Provider<ViewPagerConfiguration> viewPagerConfigurationProvider;
  private final Provider<MediaListContract.MediaListInteractor> mediaListInteractorProvider;
  private final Provider<StatsListContract.StatsListInteractor> statsListInteractorProvider;
  private final Provider<PlayersRosterContract.PlayersRosterInteractor> rosterInteractorProvider;
  /**
   * One divider provider, passed to both the roster and stats tab components.
   */
  private final Provider<RecyclerView.ItemDecoration> dividerProvider;

  private TeamProfileComponentImpl(BootstrapComponentImpl bootstrap, TeamProfileModule module) {
    // Must run before the rest, because the resources, navigation, fragment manager, activity and
    // layout manager providers used below come from the base class.
    super(bootstrap, module);
    this.screenModule = module;
    this.teamIdProvider = new TeamProfileModule_ProvideTeamIdFactory(module);
    Provider<TeamProfileContract.Configuration> configurationProvider =
        new TeamProfileModule_ProvideConfigurationFactory(module);
    // DoubleCheck makes every get return one instance. The presenter injected into the activity
    // through presenterProvider is therefore the same one the page change listener is given.
    Provider<TeamProfilePresenter> teamProfilePresenterProvider = DoubleCheck.provider(
        new TeamProfilePresenter_Factory(teamIdProvider, configurationProvider,
            bootstrap.teamProfileStoreProvider, bootstrap.userSettingsProvider, resourcesProvider,
            upNavigationListenerProvider,
            bootstrap.analyticsTrackerProvider, bottomNavigationPresenterProvider));
    // Not memoized itself, but it only wraps the memoized presenter provider above.
    this.presenterProvider =
        new TeamProfileModule_ProvideScreenPresenterFactory(module, teamProfilePresenterProvider);
    // Memoized so the pager configuration and the page listener both hold the one adapter.
    Provider<FragmentTabPagerAdapter<TeamFilter>> pagerAdapterProvider = DoubleCheck.provider(
        new TeamProfileModule_ProvidePagerAdapterFactory(module,
            new TeamFiltersPagerAdapter_Factory(fragmentManagerProvider, activityProvider)));
    Provider<ViewPagerOnPageChangeListener<TeamFilter>> pageListenerProvider =
        new TeamProfileModule_ProvideOnPageListenerFactory(module, pagerAdapterProvider,
            teamProfilePresenterProvider);
    this.viewPagerConfigurationProvider = new TeamProfileModule_ProvideViewPagerConfigurationFactory(
        module, pagerAdapterProvider, pageListenerProvider);
    this.mediaListInteractorProvider = new TeamProfileModule_ProvideMediaListInteractorFactory(
        module, new TeamProfileMediaListInteractor_Factory(teamIdProvider,
            bootstrap.teamProfileStoreProvider));
    // The context is resolved from the activity provider on each get, not at construction.
    Provider<Context> contextProvider = () -> activityProvider.get();
    // Besides the team id and store, the stats interactor gets a title formatter built on that
    // context, and the bootstrap provider.
    this.statsListInteractorProvider = new TeamProfileModule_ProvideStatsListInteractorFactory(
        module, new TeamProfileStatsListInteractor_Factory(teamIdProvider,
            bootstrap.teamProfileStoreProvider,
            new TeamProfileModule_ProvideStatsTitleFormatterFactory(module,
                new TeamStatsTitleFormatter_Factory(contextProvider)),
            bootstrap.bootstrapProvider));
    this.rosterInteractorProvider = new TeamProfileModule_ProvidePlayersRosterInteractorFactory(
        module, new TeamProfilePlayersRosterInteractor_Factory(teamIdProvider,
            bootstrap.teamProfileStoreProvider));
    // The schedule tab does not use this provider; it builds its own divider from the same module
    // and activity.
    this.dividerProvider =
        BaseActivityModule_ProvideItemDecorationFactory.create(module, activityProvider);
  }

  @Override
  public void injectMembers(TeamProfileActivity activity) {
    // Base activity injection first, then the screen's presenter and pager configuration.
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
    activity.viewPagerConfiguration = viewPagerConfigurationProvider.get();
  }

  @Override
  public AllMediaListComponent getMediaListComponent(AllMediaListModule module) {
    // allMediaListComponent is a base-class helper. It receives the team-scoped media interactor,
    // so the media tab reads from this team's store entry.
    return allMediaListComponent(module, mediaListInteractorProvider);
  }

  @Override
  public PlayersRosterComponent getPlayersRosterComponent(PlayersRosterModule module) {
    // Each call returns a new roster component. The roster interactor, divider and layout manager
    // come from this screen, and the ad loader is the bootstrap's general one.
    return new PlayersRosterComponentImpl(module, rosterInteractorProvider,
        navigationManagerProvider, bootstrap.generalAdmobLoaderProvider, layoutManagerProvider,
        dividerProvider);
  }

  @Override
  public StatsListComponent getStatsListComponent(StatsListModule module) {
    // The stats tab gets the bootstrap's stats ad loader, while the roster tab gets the general
    // one; the divider and layout manager are shared with the roster.
    return new StatsListComponentImpl(module, statsListInteractorProvider,
        bootstrap.statsAdmobLoaderProvider, layoutManagerProvider, dividerProvider);
  }

  @Override
  public TeamProfileScheduleComponent getScheduleComponent(TeamProfileScheduleModule module) {
    // Each call creates a new inner component bound to this instance's team id, bootstrap and base
    // providers.
    return new ScheduleComponentImpl(module);
  }

  /** The schedule tab: the team's games, with the fixture delegates and one ad. */
  private final class ScheduleComponentImpl implements TeamProfileScheduleComponent {
    /**
     * The module-wrapped presenter, given to the fragment and to the pre delegate.
     */
    private final Provider<EventListScreenContract.Presenter> presenterProvider;
    private final Provider<ListDelegateAdapter<Object>> adapterProvider;
    private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private ScheduleComponentImpl(TeamProfileScheduleModule module) {
      // Loads this team's games from the team profile store, using user settings and the outer
      // screen's lifecycle manager.
      Provider<EventListScreenContract.GameLoadingInteractor> interactorProvider =
          new TeamProfileScheduleModule_ProvideGameInteractorFactory(module,
              new TeamProfileScheduleLoadingInteractor_Factory(bootstrap.teamProfileStoreProvider,
                  teamIdProvider, bootstrap.bootstrapProvider, bootstrap.userSettingsProvider,
                  lifecycleManagerProvider));
      // Memoized, so the fragment's presenter, the post delegate and the delegates manager all see
      // one instance. The ad interval comes from the schedule module and the games ad loader from
      // the bootstrap.
      Provider<EventListScreenPresenter> eventListPresenterProvider = DoubleCheck.provider(
          EventListScreenPresenter_Factory.create(interactorProvider, navigationManagerProvider,
              resourcesProvider, screenLockerProvider, bootstrap.gamesAdmobLoaderProvider,
              BaseEventListScreenModule_ProvideAdIntervalFactory.create(module)));
      this.presenterProvider =
          new EventListScreenModule_ProvideScreenPresenterFactory(module, eventListPresenterProvider);
      // eventListDelegatesManager is a base-class helper. The pre delegate receives the
      // module-wrapped presenterProvider, while the post delegate and the manager get the memoized
      // event list presenter.
      Provider<AdapterDelegatesManager> delegatesManagerProvider = eventListDelegatesManager(module,
          new TeamProfileScheduleModule_ProvideEventPreDelegateFactory(module, presenterProvider),
          new EventListScreenModule_ProvideEventPostDelegateFactory(module,
              eventListPresenterProvider),
          eventListPresenterProvider);
      // Memoized so the fragment and the recycler configuration share one adapter. The events
      // adapter combines the module's original adapter with the delegates manager.
      this.adapterProvider = DoubleCheck.provider(
          (Provider) new TeamProfileScheduleModule_ProvideEventsAdapterFactory(module,
              (Provider) BaseEventListScreenModule_ProvideOriginalAdapterFactory.create(module),
              delegatesManagerProvider));
      // The divider here is built from the outer screenModule and activity, not from the schedule
      // module.
      this.recyclerConfigurationProvider = (Provider)
          BaseEventListScreenModule_ProvideRecyclerConfigurationFactory.create(module,
              layoutManagerProvider, (Provider) adapterProvider,
              BaseActivityModule_ProvideItemDecorationFactory.create(screenModule,
                  activityProvider));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void injectMembers(TeamProfileScheduleFragment fragment) {
      // Same order as the stats tab: presenter, then adapter, then the configuration that already
      // holds the same adapter.
      fragment.screenPresenter = presenterProvider.get();
      fragment.setAdapter((ListDelegateAdapter) adapterProvider.get());
      fragment.setConfiguration(recyclerConfigurationProvider.get());
    }
  }

  public static final class Builder implements TeamProfileComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private TeamProfileModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(TeamProfileModule module) {
      this.module = module;
      return this;
    }

    @Override
    public TeamProfileComponent build() {
      return new TeamProfileComponentImpl(bootstrap, module);
    }
  }
}
