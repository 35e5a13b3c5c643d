/*
 * Builds the game centre screen's graph, injects the activity's presenter and tab pager
 * configuration, and hands its own providers to the subcomponents of the tab fragments. The
 * constructor memoizes the retry manager, the loading interactor, the concrete presenter and the
 * pager adapter; the tab-specific interactors are derived from that one loading interactor. Each
 * get...Component call builds a new subcomponent over these providers, so state kept in the
 * memoized providers outlives any single tab fragment. The fields are read by the subcomponent
 * getters and by the inner game info component.
 */
package com.jalnenix.fiba.screen.gamecentre;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.common.social.sharing.SharingProvider;
import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvideActionIntentSharingProviderFactory;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration;
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView;
import com.jalnenix.fiba.R;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideItemDecorationFactory;
import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter;
import com.jalnenix.fiba.location.LocationManager;
import com.jalnenix.fiba.location.LocationManager_Factory;
import com.jalnenix.fiba.screen.boxscore.BoxScoreComponent;
import com.jalnenix.fiba.screen.boxscore.BoxScoreComponentImpl;
import com.jalnenix.fiba.screen.boxscore.BoxScoreModule;
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFilter;
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFiltersPagerAdapter;
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFiltersPagerAdapter_Factory;
import com.jalnenix.fiba.screen.gameinfo.BaseGameInfoModule_ProvideAdapterDelegateFactory;
import com.jalnenix.fiba.screen.gameinfo.BaseGameInfoModule_ProvideRecyclerAdapterFactory;
import com.jalnenix.fiba.screen.gameinfo.BaseGameInfoModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.gameinfo.BaseGameInfoModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.gameinfo.GameInfoComponent;
import com.jalnenix.fiba.screen.gameinfo.GameInfoContract;
import com.jalnenix.fiba.screen.gameinfo.GameInfoFragment;
import com.jalnenix.fiba.screen.gameinfo.GameInfoModule;
import com.jalnenix.fiba.screen.gameinfo.GameInfoModule_ProvideH2HFormatterFactory;
import com.jalnenix.fiba.screen.gameinfo.GameInfoPresenter_Factory;
import com.jalnenix.fiba.screen.gameinfo.TwoYearsHeadToHeadFormatter_Factory;
import com.jalnenix.fiba.screen.gamestats.GameStatsComponent;
import com.jalnenix.fiba.screen.gamestats.GameStatsComponentImpl;
import com.jalnenix.fiba.screen.gamestats.GameStatsModule;
import com.jalnenix.fiba.screen.medialist.MediaListContract;
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListComponent;
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListModule;
import com.jalnenix.fiba.screen.medialist.video.VideoListComponent;
import com.jalnenix.fiba.screen.medialist.video.VideoListComponentImpl;
import com.jalnenix.fiba.screen.medialist.video.VideoListModule;
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayComponent;
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayComponentImpl;
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayModule;
import com.jalnenix.fiba.screen.social.base.SocialContract;
import com.jalnenix.fiba.screen.social.fragment.SocialFragmentComponent;
import com.jalnenix.fiba.screen.social.fragment.SocialFragmentComponentImpl;
import com.jalnenix.fiba.screen.social.fragment.SocialFragmentModule;
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The game centre's component, written by hand in the form Dagger generates. One
 * GameCenterLoadingInteractor and one retry manager live as long as the screen, so every tab reads
 * the same game profile. The component is the parent of the tab fragments' subcomponents.
 */
public final class GameCentreComponentImpl extends BaseScreenComponentImpl
    implements GameCentreComponent {
  /**
   * Kept so the subcomponent getters and the inner game info component can create factories from
   * the same module after construction.
   */
  private final GameCentreModule module;
  /**
   * Not memoized, so each get goes back through the module's factory; read by the interactor and
   * the presenter.
   */
  final Provider<GameCenterConfiguration> configurationProvider;
  /**
   * Read only by the game info presenter.
   */
  final Provider<String> matchIdProvider;
  /**
   * One retry manager per component, shared by the interactor, the presenter and the game info
   * presenter; its factory wraps the single GameCentreRetryManager factory instance from
   * InstanceHolder.
   */
  final Provider<GameCentreContract.RetryManager> retryManagerProvider;
  /**
   * Memoized so every tab and the presenter read one loading interactor; it combines the game
   * store, configuration, bootstrap, user settings, the shared retry manager and the lifecycle
   * manager.
   */
  final Provider<GameCenterLoadingInteractor> interactorProvider;
  /**
   * Built by the activity module's factory from this module and the activity provider, and shared
   * by the presenter and the game info tab.
   */
  final Provider<SharingProvider> sharingProvider;
  /** The videos tab's list: the game profile's videos. */
  final Provider<MediaListContract.MediaListInteractor> videoInteractorProvider;
  /** The media tab's list: the game profile's articles and galleries. */
  final Provider<MediaListContract.MediaListInteractor> mediaInteractorProvider;
  /**
   * Not memoized itself, but it wraps the memoized GameCentrePresenter provider, so every get is
   * made from the same presenter instance.
   */
  private final Provider<GameCentreContract.Presenter> presenterProvider;
  private final Provider<ViewPagerConfiguration> viewPagerConfigurationProvider;

  private GameCentreComponentImpl(BootstrapComponentImpl bootstrap, GameCentreModule module) {
    super(bootstrap, module);
    this.module = module;
    this.configurationProvider = new GameCentreModule_ProvideConfigurationFactory(module);
    this.matchIdProvider = new GameCentreModule_ProvideMatchIdFactory(module);
    this.retryManagerProvider = DoubleCheck.provider(new GameCentreModule_ProvideRetryManagerFactory(
        module, GameCentreRetryManager_Factory.InstanceHolder.INSTANCE));
    this.interactorProvider = DoubleCheck.provider(new GameCenterLoadingInteractor_Factory(
        bootstrap.gameStoreProvider, configurationProvider, bootstrap.bootstrapProvider,
        bootstrap.userSettingsProvider, retryManagerProvider, lifecycleManagerProvider));
    this.sharingProvider =
        ActivityModule_ProvideActionIntentSharingProviderFactory.create(module, activityProvider);
    // Not cached: each get derives an interactor from the one memoized loading interactor; the
    // same holds for the media interactor below.
    this.videoInteractorProvider =
        new GameCentreModule_ProvideVideoInteractorFactory(module, interactorProvider);
    this.mediaInteractorProvider =
        new GameCentreModule_ProvideMediaInteractorFactory(module, interactorProvider);
    // The page change listener is handed this provider directly, while the activity gets the
    // presenter through presenterProvider; both paths reach one memoized instance.
    Provider<GameCentrePresenter> gameCentrePresenterProvider = DoubleCheck.provider(
        new GameCentrePresenter_Factory(backNavigationListenerProvider, configurationProvider,
            upNavigationListenerProvider, interactorProvider, bootstrap.analyticsTrackerProvider,
            sharingProvider, retryManagerProvider, bootstrap.userSettingsProvider,
            screenLockerProvider, resourcesProvider, bottomNavigationPresenterProvider));
    this.presenterProvider =
        new GameCentreModule_ProvideScreenPresenterFactory(module, gameCentrePresenterProvider);
    // Not cached itself; it is read only through the memoized pager adapter provider below.
    Provider<GameCenterFiltersPagerAdapter> filtersAdapterProvider =
        new GameCenterFiltersPagerAdapter_Factory(fragmentManagerProvider, activityProvider);
    // Memoized so the page change listener and the view pager configuration hold the same adapter.
    Provider<FragmentTabPagerAdapter<GameCenterFilter>> pagerAdapterProvider = DoubleCheck.provider(
        new GameCentreModule_ProvidePagerAdapterFactory(module, filtersAdapterProvider));
    // Gets the pager adapter and the concrete presenter, so page changes reach the same presenter
    // instance the activity's presenter is made from.
    Provider<ViewPagerOnPageChangeListener<GameCenterFilter>> pageListenerProvider =
        new GameCentreModule_ProvideOnPageListenerFactory(module, pagerAdapterProvider,
            gameCentrePresenterProvider);
    this.viewPagerConfigurationProvider = new GameCentreModule_ProvideViewPagerConfigurationFactory(
        module, pagerAdapterProvider, pageListenerProvider);
  }

  @Override
  public void injectMembers(GameCentreActivity activity) {
    // Base fields first, then the presenter and the tab pager configuration.
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
    activity.viewPagerConfiguration = viewPagerConfigurationProvider.get();
  }

  @Override
  public GameInfoComponent getGameInfoComponent() {
    // A new inner component on each call; it shares the outer component's providers, including the
    // loading interactor and the retry manager.
    return new GameInfoComponentImpl();
  }

  @Override
  public SocialFragmentComponent getSocialScreenFragmentComponent(SocialFragmentModule socialModule) {
    // The social interactor factory is built on each call, over the shared loading interactor.
    Provider<SocialContract.SocialInteractor> socialInteractorProvider =
        new GameCentreModule_ProvideSocialInteractorFactory(module, interactorProvider);
    return new SocialFragmentComponentImpl(socialModule, activityProvider, layoutManagerProvider,
        backNavigationListenerProvider, bottomNavigationPresenterProvider,
        upNavigationListenerProvider, socialInteractorProvider);
  }

  @Override
  public BoxScoreComponent getBoxScoreComponent(BoxScoreModule boxScoreModule) {
    // Each call makes a new box score component with its own presenter; it passes this screen's
    // loading interactor and the games ad loader.
    return new BoxScoreComponentImpl(boxScoreModule, interactorProvider, resourcesProvider,
        bootstrap.userSettingsProvider, navigationManagerProvider,
        bootstrap.gamesAdmobLoaderProvider, layoutManagerProvider);
  }

  @Override
  public GameStatsComponent getGameStatsComponent(GameStatsModule gameStatsModule) {
    // Besides the common providers, the stats tab gets an item decoration built from this module
    // and the activity provider.
    return new GameStatsComponentImpl(gameStatsModule, interactorProvider, resourcesProvider,
        bootstrap.bootstrapProvider, bootstrap.gamesAdmobLoaderProvider, layoutManagerProvider,
        BaseActivityModule_ProvideItemDecorationFactory.create(module, activityProvider));
  }

  @Override
  public PlayByPlayComponent getPlayByPlayComponent(PlayByPlayModule playByPlayModule) {
    // The play-by-play interactor factory is built on each call over the shared loading
    // interactor; the bootstrap provider, resources, games ad loader and layout manager go along.
    return new PlayByPlayComponentImpl(playByPlayModule,
        new GameCentreModule_ProvidePlayInteractorFactory(module, interactorProvider),
        bootstrap.bootstrapProvider, resourcesProvider, bootstrap.gamesAdmobLoaderProvider,
        layoutManagerProvider);
  }

  @Override
  public AllMediaListComponent getMediaListComponent(AllMediaListModule allMediaListModule) {
    return allMediaListComponent(allMediaListModule, mediaInteractorProvider);
  }

  @Override
  public VideoListComponent getVideoListComponent(VideoListModule videoListModule) {
    // The video tab gets the content ad loader, where the box score, stats, play-by-play and info
    // tabs get the games ad loader.
    return new VideoListComponentImpl(videoListModule, videoInteractorProvider,
        navigationManagerProvider, bootstrap.contentAdmobLoaderProvider, layoutManagerProvider);
  }

  /**
   * The INFO tab: venue, broadcasters for the user's country, tickets, head-to-head and the
   * winner prediction, from the shared game profile.
   */
  private final class GameInfoComponentImpl implements GameInfoComponent {
    /**
     * Memoized per GameInfoComponentImpl, so each getGameInfoComponent call brings a new game info
     * presenter.
     */
    private final Provider<GameInfoContract.Presenter> presenterProvider;
    private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private GameInfoComponentImpl() {
      // A fresh module per component; it takes no constructor arguments and is not shared with the
      // outer graph.
      GameInfoModule infoModule = new GameInfoModule();
      // The raw cast lets activityProvider stand where a Provider<Context> is required; the
      // unchecked warning is suppressed on this constructor.
      Provider<Context> contextProvider = (Provider) activityProvider;
      // Not cached: each get of the location manager goes through its factory with the activity
      // provider.
      Provider<LocationManager> locationManagerProvider = new LocationManager_Factory(activityProvider);
      Provider<GameInfoContract.HeadToHeadFormatter> formatterProvider =
          new GameInfoModule_ProvideH2HFormatterFactory(infoModule,
              new TwoYearsHeadToHeadFormatter_Factory(contextProvider));
      // The presenter reads a game info interactor derived from the outer loading interactor, plus
      // the outer match id, sharing and retry manager providers, so it sees the same game profile
      // and retry state as the other tabs.
      this.presenterProvider = DoubleCheck.provider(new BaseGameInfoModule_ProvideScreenPresenterFactory(
          infoModule, new GameInfoPresenter_Factory(
              new GameCentreModule_ProvideGameInfoLoadingInteractorFactory(module, interactorProvider),
              navigationManagerProvider, resourcesProvider, bootstrap.votingRepositoryProvider,
              matchIdProvider, bootstrap.bootstrapProvider, sharingProvider, retryManagerProvider,
              formatterProvider, locationManagerProvider, bootstrap.gamesAdmobLoaderProvider)));
      // Raw cast to fit the adapter factory's parameter type; it receives the memoized presenter
      // provider assigned just above.
      Provider<AdapterDelegatesManager> delegatesManagerProvider = (Provider)
          new BaseGameInfoModule_ProvideAdapterDelegateFactory(infoModule, presenterProvider,
              resourcesProvider, bootstrap.bootstrapProvider);
      Provider<ListDelegateAdapter<?>> adapterProvider =
          new BaseGameInfoModule_ProvideRecyclerAdapterFactory(infoModule, delegatesManagerProvider);
      this.recyclerConfigurationProvider = new BaseGameInfoModule_ProvideRecyclerConfigurationFactory(
          infoModule, layoutManagerProvider, adapterProvider);
    }

    /**
     * The fragment's view exists by now (MvpFragment injects after onViewCreated), so its list
     * gets the layout manager and the adapter the presenter's items go into.
     */
    @Override
    public void injectMembers(GameInfoFragment fragment) {
      fragment.screenPresenter = presenterProvider.get();
      // requireView throws an IllegalStateException when the fragment has no view, where the box
      // score tab instead skips configuring its list.
      RecyclerView recyclerView = fragment.requireView().<OmniRecyclerView>findViewById(R.id.recycler_view);
      recyclerConfigurationProvider.get().configure(recyclerView);
    }
  }

  /**
   * The bootstrap component is fixed at construction; activityModule must be called before build,
   * which passes the held module to the constructor.
   */
  public static final class Builder implements GameCentreComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private GameCentreModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(GameCentreModule module) {
      this.module = module;
      return this;
    }

    @Override
    public GameCentreComponent build() {
      return new GameCentreComponentImpl(bootstrap, module);
    }
  }
}
