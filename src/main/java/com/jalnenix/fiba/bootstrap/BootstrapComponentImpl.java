/*
 * Builds, from one loaded Bootstrap, every binding that depends on it: image URLs, analytics, the
 * API client builder, the data stores of each screen area, ads, user settings and the menu
 * configurations. Most bindings are wrapped in DoubleCheck, so they are created on first use and
 * then shared by every screen graph made from this component. A new bootstrap means a new
 * component and fresh instances. After construction, FibaApp calls inject, which hands the
 * application the screen component builders. Each builder is given this component, so it can read
 * the public providers and, through app, the application graph.
 */
package com.jalnenix.fiba.bootstrap;

import com.cloudinary.Cloudinary;
import com.jalnenix.common.image.ImageUrlBuilder;
import com.jalnenix.ffcommon.base.activity.MvpActivity;
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder;
import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.admob.AdmobModule;
import com.jalnenix.fiba.admob.AdmobModule_ProvideContentAdLoaderFactory;
import com.jalnenix.fiba.admob.AdmobModule_ProvideGamesLoaderFactory;
import com.jalnenix.fiba.admob.AdmobModule_ProvideGeneralAdLoaderFactory;
import com.jalnenix.fiba.admob.AdmobModule_ProvideStatsLoaderFactory;
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.analytics.FirebaseAnalyticsTracker_Factory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideApiClientBuilderFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideLanguageCodeFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideLatestApiFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideLatestStoreFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvidePlayerProfileScoreFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvidePlayersApiFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvidePlayersScoreFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideSportApiFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideTeamProfileStoreFactory;
import com.jalnenix.fiba.api.BaseApiModule_ProvideTeamsStoreFactory;
import com.jalnenix.fiba.api.FibaApiModule;
import com.jalnenix.fiba.api.FibaApiModule_ProvideSupportedLanguageFactory;
import com.jalnenix.fiba.api.Latest;
import com.jalnenix.fiba.api.LatestKey;
import com.jalnenix.fiba.application.FibaApp;
import com.jalnenix.fiba.application.FibaApplicationComponentImpl;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideBottomHomeAuthorityFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideHomeAuthorityFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvidePlayersConfigurationFactory;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideTeamsAuthorityFactory;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.notification.PWNotificationManager;
import com.jalnenix.fiba.notification.PWNotificationManager_Factory;
import com.jalnenix.fiba.screen.configuration.FibaConfiguration;
import com.jalnenix.fiba.screen.latest.LatestScreenActivity;
import com.jalnenix.fiba.screen.latest.LatestScreenComponentImpl;
import com.jalnenix.fiba.screen.launcher.LauncherScreenActivity;
import com.jalnenix.fiba.screen.launcher.LauncherScreenComponentImpl;
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileActivity;
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileComponentImpl;
import com.jalnenix.fiba.screen.players.PlayersScreenActivity;
import com.jalnenix.fiba.screen.players.PlayersScreenComponentImpl;
import com.jalnenix.fiba.screen.teamprofile.TeamProfileActivity;
import com.jalnenix.fiba.screen.teamprofile.TeamProfileComponentImpl;
import com.jalnenix.fiba.screen.teams.TeamsScreenActivity;
import com.jalnenix.fiba.screen.teams.TeamsScreenComponentImpl;
import com.jalnenix.fiba.storage.settings.UserSettings;
import com.jalnenix.fiba.storage.settings.UserSettings_Factory;
import com.nytimes.android.external.store.base.impl.Store;

import dagger.internal.DoubleCheck;

import io.swagger.client.ApiClient;
import io.swagger.client.model.Bootstrap;
import io.swagger.client.model.PlayerProfile;
import io.swagger.client.model.Team;
import io.swagger.client.model.TeamPlayer;
import io.swagger.client.model.TeamProfile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * The graph that lives while a bootstrap is loaded, written by hand in the form Dagger generates.
 * It hands every screen its component builder.
 */
public final class BootstrapComponentImpl implements BootstrapComponent {
  /**
   * This field is public, like every provider field, because the screen component builders receive
   * this component and reach application singletons through it.
   */
  public final FibaApplicationComponentImpl app;
  /**
   * This provider is not wrapped in DoubleCheck; each get asks the module built from the Bootstrap
   * passed to FibaApp.createBootstrapComponent.
   */
  public final Provider<Bootstrap> bootstrapProvider;
  /**
   * The image URL builder is cached and made from the cached Cloudinary instance. inject copies it
   * onto FibaApp, which then sets it as the default for ImageModelLoadingManager.
   */
  public final Provider<ImageUrlBuilder> imageUrlBuilderProvider;
  public final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;
  /**
   * This provider is not cached, so every get reruns the language-code factory, which goes back to
   * the supported-language lambda given to it.
   */
  public final Provider<String> languageProvider;
  /**
   * This provider is not cached, so each API factory that takes it receives whatever the builder
   * factory returns on that get. The builder factory draws on the app graph's shared OkHttp
   * client, Moshi and retry manager.
   */
  public final Provider<ApiClient.Builder> apiClientBuilderProvider;
  public final Provider<Store<Latest, LatestKey>> latestStoreProvider;
  public final Provider<Store<List<Team>, String>> teamsStoreProvider;
  public final Provider<Store<List<TeamPlayer>, String>> playersStoreProvider;
  public final Provider<UserSettings> userSettingsProvider;
  public final Provider<PWNotificationManager> notificationManagerProvider;
  public final Provider<AdmobLoader> generalAdmobLoaderProvider;
  public final Provider<AdmobLoader> contentAdmobLoaderProvider;
  public final Provider<AdmobLoader> statsAdmobLoaderProvider;
  public final Provider<AdmobLoader> gamesAdmobLoaderProvider;
  /**
   * Unlike most of the other fields, this is a plain lambda rather than DoubleCheck, so each get
   * builds a new map and asks every navigation factory again.
   */
  public final Provider<Map<Integer, FibaConfiguration>> menuConfigurationsProvider;
  // Schedule, game centre and game info (area a1): the game calls and the winner predictions.
  public final Provider<io.swagger.client.api.GameApi> gameApiProvider;
  public final Provider<Store<List<io.swagger.client.model.Game>, String>> scheduleStoreProvider;
  public final Provider<Store<io.swagger.client.model.GameProfile, String>> gameStoreProvider;
  public final Provider<com.jalnenix.fiba.voting.VotingRepository> votingRepositoryProvider;
  // Area e (social feed, live TV, partner app launcher, notification settings): its bindings.
  public final Provider<Store<List<io.swagger.client.model.SocialPost>, Integer>> socialStoreProvider;
  public final Provider<com.jalnenix.fiba.api.custom.LBTVApi> lbtvApiProvider;
  public final Provider<io.swagger.client.model.LbtvWebAuthConfig> lbtvWebAuthProvider;
  // Media area (article, gallery, news, video hub)
  public final Provider<io.swagger.client.api.MediaApi> mediaApiProvider;
  public final Provider<Store<io.swagger.client.model.ArticleProfile, String>> articleStoreProvider;
  public final Provider<Store<io.swagger.client.model.GalleryProfile, String>> galleryStoreProvider;
  public final Provider<Store<List<io.swagger.client.model.Article>, kotlin.Pair<Integer, Integer>>> newsStoreProvider;
  public final Provider<Store<List<io.swagger.client.model.VideoCategory>, String>> mediaCategoriesStoreProvider;
  public final Provider<Store<List<io.swagger.client.model.MediaItem>, com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryPage>> categoryVideoStoreProvider;
  public final Provider<Integer> feedPageSizeProvider;
  // Area c (teams and players): the profile stores.
  public final Provider<Store<TeamProfile, Long>> teamProfileStoreProvider;
  public final Provider<Store<PlayerProfile, Long>> playerProfileStoreProvider;
  // Standings (group phase and brackets): the standings store.
  public final Provider<Store<io.swagger.client.model.Standings, String>> standingsStoreProvider;

  /**
   * Each unchecked cast in the store lambdas below narrows the factory's declared type to the
   * field's generic type. At runtime only the raw Store type is checked, so a wrong type argument
   * would only surface as a ClassCastException where an element is read.
   */
  @SuppressWarnings("unchecked")
  public BootstrapComponentImpl(FibaApplicationComponentImpl app, BootstrapModule module) {
    this.app = app;
    this.bootstrapProvider = new BootstrapModule_ProvidesBootstrapFactory(module);
    // This is local because only the image URL builder takes it. It is cached, so one Cloudinary
    // instance serves the whole bootstrap graph.
    Provider<Cloudinary> cloudinaryProvider =
        DoubleCheck.provider(new BootstrapModule_ProvideCloudinaryFactory(module));
    this.imageUrlBuilderProvider = DoubleCheck.provider(
        new BootstrapModule_ProvideImageUrlBuilderFactory(module, cloudinaryProvider));
    // The tracker is cached. The Firebase tracker factory and the analytics factory behind it are
    // created now, but they run only on the tracker's first get, using the application context
    // from the app graph.
    this.analyticsTrackerProvider = DoubleCheck.provider(new BootstrapModule_ProvidesTrackerFactory(
        module, new FirebaseAnalyticsTracker_Factory(
            new BootstrapModule_ProvidesFirebaseAnalyticsFactory(module, app.contextProvider))));
    // One FibaApiModule backs every API, store and language factory in this constructor.
    FibaApiModule apiModule = new FibaApiModule();
    // The supported-language factory is created inside the lambda, so a new one is constructed
    // whenever the language-code factory asks for the supported language.
    this.languageProvider = new BaseApiModule_ProvideLanguageCodeFactory(apiModule,
        () -> new FibaApiModule_ProvideSupportedLanguageFactory(apiModule).get());
    this.apiClientBuilderProvider = new BaseApiModule_ProvideApiClientBuilderFactory(apiModule,
        app.okHttpClientProvider, app.moshiProvider, app.retryManagerProvider);
    // DoubleCheck over a lambda: on the first get, the lambda creates the latest-API and store
    // factories and asks for the store. Later gets return that same store without running the
    // lambda again. Most of the stores below use this pattern.
    this.latestStoreProvider = DoubleCheck.provider(() -> (Store<Latest, LatestKey>)
        new BaseApiModule_ProvideLatestStoreFactory(apiModule,
            new BaseApiModule_ProvideLatestApiFactory(apiModule, apiClientBuilderProvider,
                bootstrapProvider), languageProvider).get());
    // The extra raw (Store) step lets the cast compile whatever type arguments the factory
    // declares. The teams store is built on a sport API factory created inside this lambda.
    this.teamsStoreProvider = DoubleCheck.provider(() -> (Store<List<Team>, String>) (Store)
        new BaseApiModule_ProvideTeamsStoreFactory(apiModule,
            new BaseApiModule_ProvideSportApiFactory(apiModule, apiClientBuilderProvider,
                bootstrapProvider)).get());
    // This store is built on its own players API factory. The player profile store further down
    // creates a separate one.
    this.playersStoreProvider = DoubleCheck.provider(() -> (Store<List<TeamPlayer>, String>)
        new BaseApiModule_ProvidePlayersScoreFactory(apiModule,
            new BaseApiModule_ProvidePlayersApiFactory(apiModule, apiClientBuilderProvider,
                bootstrapProvider)).get());
    // This must come after the teams and players stores because it takes both, along with the
    // app's storage and context, the bootstrap and the language.
    this.userSettingsProvider = DoubleCheck.provider(new UserSettings_Factory(app.storageProvider,
        bootstrapProvider, app.contextProvider, teamsStoreProvider, playersStoreProvider,
        languageProvider));
    // Combines the application-wide subscription manager with these user settings. inject sets
    // this same cached instance on FibaApp.
    this.notificationManagerProvider = DoubleCheck.provider(PWNotificationManager_Factory.create(
        app.notificationManagerProvider, userSettingsProvider));
    // There are four separately cached loaders from one module, one for each ad factory. All of
    // them share the application context and debug settings.
    AdmobModule admobModule = new AdmobModule();
    this.generalAdmobLoaderProvider = DoubleCheck.provider(new AdmobModule_ProvideGeneralAdLoaderFactory(
        admobModule, app.contextProvider, app.debuggableSettingsProvider));
    this.contentAdmobLoaderProvider = DoubleCheck.provider(new AdmobModule_ProvideContentAdLoaderFactory(
        admobModule, app.contextProvider, app.debuggableSettingsProvider));
    this.statsAdmobLoaderProvider = DoubleCheck.provider(new AdmobModule_ProvideStatsLoaderFactory(
        admobModule, app.contextProvider, app.debuggableSettingsProvider));
    this.gamesAdmobLoaderProvider = DoubleCheck.provider(new AdmobModule_ProvideGamesLoaderFactory(
        admobModule, app.contextProvider, app.debuggableSettingsProvider));
    // Schedule, game centre and game info (area a1).
    this.gameApiProvider = DoubleCheck.provider(new com.jalnenix.fiba.api.BaseApiModule_ProvideGameApiFactory(
        apiModule, apiClientBuilderProvider, bootstrapProvider));
    // The schedule and game stores both read the cached gameApiProvider, so they share one game
    // API instance. Unlike the schedule store, the game store also takes the language provider.
    this.scheduleStoreProvider = DoubleCheck.provider(() -> (Store<List<io.swagger.client.model.Game>, String>)
        new com.jalnenix.fiba.api.BaseApiModule_ProvideScheduleStoreFactory(apiModule, gameApiProvider).get());
    this.gameStoreProvider = DoubleCheck.provider(() -> (Store<io.swagger.client.model.GameProfile, String>)
        new com.jalnenix.fiba.api.BaseApiModule_ProvideGameStoreFactory(apiModule, languageProvider,
            gameApiProvider).get());
    // The storage-backed repository is built from the app's storage and Moshi, a voting API made
    // from the client builder and bootstrap, and the language. The module factory then supplies it
    // as the cached VotingRepository.
    this.votingRepositoryProvider = DoubleCheck.provider(
        new com.jalnenix.fiba.api.BaseApiModule_ProvideVotingRepositoryFactory(apiModule,
            new com.jalnenix.fiba.voting.StorageVotingRepository_Factory(app.storageProvider,
                new com.jalnenix.fiba.api.BaseApiModule_ProvideVotingApiFactory(apiModule,
                    apiClientBuilderProvider, bootstrapProvider),
                languageProvider, app.moshiProvider)));
    // Area e: the social feed store, the live TV API and its sign-in settings.
    this.socialStoreProvider = DoubleCheck.provider(() -> (Store<List<io.swagger.client.model.SocialPost>, Integer>) (Store)
        new com.jalnenix.fiba.api.BaseApiModule_ProvideSocialStoreFactory(apiModule,
            new com.jalnenix.fiba.api.BaseApiModule_ProvideSocialApiFactory(apiModule,
                apiClientBuilderProvider, bootstrapProvider), languageProvider,
            new BootstrapModule_ProvideFeedPageSizeFactory(module)).get());
    // This API is built straight from the app graph's OkHttp client, Moshi and retry manager, not
    // from the client builder and bootstrap that the other APIs take.
    this.lbtvApiProvider = DoubleCheck.provider(new com.jalnenix.fiba.api.BaseApiModule_ProvideLBTVApiFactory(
        apiModule, app.okHttpClientProvider, app.moshiProvider, app.retryManagerProvider));
    // This provider is not cached, so each get asks the module again.
    this.lbtvWebAuthProvider = new BootstrapModule_ProvidesLbtvWebAuthFactory(module);
    // Media area (article, gallery, news, video hub)
    this.mediaApiProvider = DoubleCheck.provider(new com.jalnenix.fiba.api.BaseApiModule_ProvideMediaApiFactory(
        apiModule, apiClientBuilderProvider, bootstrapProvider));
    // The five media stores all read one cached media API. The article and gallery factories take
    // the API and the language in opposite orders, each matching its own constructor, so keep that
    // order when editing.
    this.articleStoreProvider = DoubleCheck.provider(() -> (Store<io.swagger.client.model.ArticleProfile, String>)
        (Store) new com.jalnenix.fiba.api.BaseApiModule_ProvideArticleStoreFactory(apiModule,
            mediaApiProvider, languageProvider).get());
    this.galleryStoreProvider = DoubleCheck.provider(() -> (Store<io.swagger.client.model.GalleryProfile, String>)
        new com.jalnenix.fiba.api.BaseApiModule_ProvideGalleryStoreFactory(apiModule,
            languageProvider, mediaApiProvider).get());
    this.newsStoreProvider = DoubleCheck.provider(() -> (Store<List<io.swagger.client.model.Article>, kotlin.Pair<Integer, Integer>>)
        new com.jalnenix.fiba.api.BaseApiModule_ProvideNewsStoreFactory(apiModule,
            mediaApiProvider, languageProvider).get());
    this.mediaCategoriesStoreProvider = DoubleCheck.provider(() -> (Store<List<io.swagger.client.model.VideoCategory>, String>)
        new com.jalnenix.fiba.api.BaseApiModule_ProvideMediaCategoriesStoreFactory(apiModule,
            mediaApiProvider).get());
    // This store is keyed by CategoryPage and, like the teams store, goes through the raw Store
    // cast.
    this.categoryVideoStoreProvider = DoubleCheck.provider(() -> (Store<List<io.swagger.client.model.MediaItem>, com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryPage>)
        (Store) new com.jalnenix.fiba.api.BaseApiModule_ProvideCategoryVideoStoreFactory(apiModule,
            mediaApiProvider, languageProvider).get());
    this.feedPageSizeProvider = new BootstrapModule_ProvideFeedPageSizeFactory(module);
    // One NavigationModule instance feeds every configuration factory in the map.
    NavigationModule navigationModule = new NavigationModule();
    // The keys are view ids of sidebar and bottom navigation items, so looking up an id that is
    // not put here returns null. Every put calls create and get again, even where two items share
    // one factory. A put with an id already present replaces the earlier value.
    this.menuConfigurationsProvider = () -> {
      Map<Integer, FibaConfiguration> configurations = new HashMap<>();
      // The home item uses a different factory for the sidebar and for the bottom bar; teams,
      // players, news and notifications use one factory for both.
      configurations.put(com.fiba.bcl.R.id.sidebar_home,
          BaseNavigationModule_ProvideHomeAuthorityFactory.create(navigationModule).get());
      configurations.put(com.fiba.bcl.R.id.bottom_navigation_home,
          BaseNavigationModule_ProvideBottomHomeAuthorityFactory.create(navigationModule).get());
      // Schedule (area a1).
      configurations.put(com.fiba.bcl.R.id.sidebar_schedule,
          com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideScheduleAuthorityFactory
              .create(navigationModule).get());
      configurations.put(com.fiba.bcl.R.id.bottom_navigation_schedule,
          com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideBottomScheduleAuthorityFactory
              .create(navigationModule).get());
      // Area c (teams and players): the menu items of the two directories.
      configurations.put(com.fiba.bcl.R.id.sidebar_teams,
          BaseNavigationModule_ProvideTeamsAuthorityFactory.create(navigationModule).get());
      // The bottom teams item is built by the same factory as the sidebar teams item.
      configurations.put(com.fiba.bcl.R.id.bottom_navigation_teams,
          BaseNavigationModule_ProvideTeamsAuthorityFactory.create(navigationModule).get());
      configurations.put(com.fiba.bcl.R.id.sidebar_players,
          BaseNavigationModule_ProvidePlayersConfigurationFactory.create(navigationModule).get());
      configurations.put(com.fiba.bcl.R.id.bottom_navigation_players,
          BaseNavigationModule_ProvidePlayersConfigurationFactory.create(navigationModule).get());
      // Area e: social feed, live TV (the external link as built), partner launcher, notifications.
      configurations.put(com.fiba.bcl.R.id.bottom_navigation_social,
          com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideSocialAuthorityFactory
              .create(navigationModule).get());
      // This entry takes bootstrapProvider, so its configuration factory can read the loaded
      // bootstrap.
      configurations.put(com.fiba.bcl.R.id.sidebar_live,
          com.jalnenix.fiba.navigation.AppNavigationModule_ProvideLBTvConfigurationFactory
              .create(navigationModule, bootstrapProvider).get());
      // Passes the shared InstanceHolder.INSTANCE of the crowd-amp configuration factory instead
      // of building a new one.
      configurations.put(com.fiba.bcl.R.id.sidebar_crowd_amp,
          com.jalnenix.fiba.navigation.AppNavigationModule_ProvideCrowdAmpScreenConfigurationFactory
              .create(navigationModule,
                  com.jalnenix.fiba.screen.crowdamp.CrowdAmpScreenConfiguration_Factory.InstanceHolder.INSTANCE)
              .get());
      configurations.put(com.fiba.bcl.R.id.sidebar_notification_settings,
          com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideNotificationsFactory
              .create(navigationModule).get());
      configurations.put(com.fiba.bcl.R.id.bottom_navigation_notification_settings,
          com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideNotificationsFactory
              .create(navigationModule).get());
      // Area d: the More menu, news and videos, standings, web pages, static content and hubs.
      configurations.put(com.fiba.bcl.R.id.bottom_navigation_more,
          com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideMenuConfigurationFactory.create(navigationModule).get());
      configurations.put(com.fiba.bcl.R.id.sidebar_news,
          com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideNewsConfigurationFactory.create(navigationModule).get());
      configurations.put(com.fiba.bcl.R.id.bottom_navigation_news,
          com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideNewsConfigurationFactory.create(navigationModule).get());
      configurations.put(com.fiba.bcl.R.id.sidebar_videos,
          com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideVideoHubConfigurationFactory.create(navigationModule).get());
      // The videos item, like schedule and standings, has a separate bottom-bar factory.
      configurations.put(com.fiba.bcl.R.id.bottom_navigation_videos,
          com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideBottomVideoHubConfigurationFactory.create(navigationModule).get());
      configurations.put(com.fiba.bcl.R.id.sidebar_standings,
          com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideStandingsConfigurationFactory.create(navigationModule).get());
      configurations.put(com.fiba.bcl.R.id.bottom_navigation_standings,
          com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideBottomStandingsConfigurationFactory.create(navigationModule).get());
      configurations.put(com.fiba.bcl.R.id.sidebar_terms_and_conditions,
          com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideTermsConfigurationFactory.create(navigationModule).get());
      configurations.put(com.fiba.bcl.R.id.sidebar_competition_system,
          com.jalnenix.fiba.navigation.AppNavigationModule_ProvideCompetitionFormatConfigurationFactory.create(navigationModule).get());
      configurations.put(com.fiba.bcl.R.id.sidebar_access_list,
          com.jalnenix.fiba.navigation.AppNavigationModule_ProvideAccessListConfigurationFactory.create(navigationModule).get());
      // Each web-based entry gets a new configuration factory built from the bootstrap and
      // language providers. The sidebar and bottom stats leaders entries each build their own.
      configurations.put(com.fiba.bcl.R.id.sidebar_stats_leaders,
          com.jalnenix.fiba.navigation.AppNavigationModule_ProvideLeadersConfigurationFactory.create(navigationModule,
              new com.jalnenix.fiba.screen.webview.statsleaders.StatsLeadersConfiguration_Factory(bootstrapProvider, languageProvider)).get());
      configurations.put(com.fiba.bcl.R.id.bottom_navigation_stats_leaders,
          com.jalnenix.fiba.navigation.AppNavigationModule_ProvideLeadersConfigurationFactory.create(navigationModule,
              new com.jalnenix.fiba.screen.webview.statsleaders.StatsLeadersConfiguration_Factory(bootstrapProvider, languageProvider)).get());
      configurations.put(com.fiba.bcl.R.id.sidebar_qualifiers,
          com.jalnenix.fiba.navigation.AppNavigationModule_ProvideQualifiersConfigurationFactory.create(navigationModule,
              new com.jalnenix.fiba.screen.webview.qualifiers.QualifiersConfiguration_Factory(bootstrapProvider, languageProvider)).get());
      configurations.put(com.fiba.bcl.R.id.sidebar_regular_season,
          com.jalnenix.fiba.navigation.AppNavigationModule_ProvideRegularSeasonConfigurationFactory.create(navigationModule,
              new com.jalnenix.fiba.screen.webview.regularseason.RegularSeasonConfiguration_Factory(bootstrapProvider, languageProvider)).get());
      configurations.put(com.fiba.bcl.R.id.sidebar_play_of_the_week,
          com.jalnenix.fiba.navigation.AppNavigationModule_ProvidePlayOfTheWeekConfigurationFactory.create(navigationModule,
              new com.jalnenix.fiba.screen.webview.playoftheweek.PlayOfTheWeekConfiguration_Factory(bootstrapProvider, languageProvider)).get());
      configurations.put(com.fiba.bcl.R.id.sidebar_official_program,
          com.jalnenix.fiba.navigation.AppNavigationModule_ProvideOfficialProgramConfigurationFactory.create(navigationModule,
              new com.jalnenix.fiba.screen.officialprogram.OfficialProgramConfiguration_Factory(bootstrapProvider, languageProvider)).get());
      configurations.put(com.fiba.bcl.R.id.sidebar_play_and_win,
          com.jalnenix.fiba.navigation.AppNavigationModule_ProvidePlayAndWinConfigurationFactory.create(navigationModule,
              new com.jalnenix.fiba.screen.playandwin.PlayAndWinConfiguration_Factory(bootstrapProvider, languageProvider)).get());
      return configurations;
    };
    // Area c (teams and players): the profile stores.
    this.teamProfileStoreProvider = DoubleCheck.provider(
        new BaseApiModule_ProvideTeamProfileStoreFactory(apiModule,
            new BaseApiModule_ProvideSportApiFactory(apiModule, apiClientBuilderProvider,
                bootstrapProvider), languageProvider));
    // The team profile store above is passed to DoubleCheck directly and builds its own sport API
    // factory, separate from the one inside the teams store lambda. This player profile store
    // likewise builds its own players API factory.
    this.playerProfileStoreProvider = DoubleCheck.provider(() -> (Store<PlayerProfile, Long>)
        new BaseApiModule_ProvidePlayerProfileScoreFactory(apiModule,
            new BaseApiModule_ProvidePlayersApiFactory(apiModule, apiClientBuilderProvider,
                bootstrapProvider), languageProvider).get());
    // Standings (group phase and brackets): the standings store.
    this.standingsStoreProvider = DoubleCheck.provider(
        new com.jalnenix.fiba.api.BaseApiModule_ProvideStandingsStoreFactory(apiModule,
            new com.jalnenix.fiba.api.BaseApiModule_ProvideStandingsApiFactory(apiModule,
                apiClientBuilderProvider, bootstrapProvider)));
  }

  /**
   * FibaApp.createBootstrapComponent relies on this call running first, because afterwards it
   * copies the image URL builder into ImageModelLoadingManager and calls init on the notification
   * manager. The builders set here stay in place until FibaApp.releaseBootstrapComponent replaces
   * them with an empty map.
   */
  @Override
  public void inject(FibaApp application) {
    application.setActivityComponentBuilders(activityComponentBuilders());
    application.setImageUrlBuilder(imageUrlBuilderProvider.get());
    application.setNotificationManager(notificationManagerProvider.get());
  }

  /**
   * Maps each screen's activity class to a builder that is given this component, so every screen
   * graph made from it reads the same cached stores and APIs. A new HashMap is built on each call;
   * a lookup for an activity class missing from the map returns null, and a repeated key would
   * keep only the last builder.
   */
  private Map<Class<? extends MvpActivity>, ActivityComponentBuilder> activityComponentBuilders() {
    Map<Class<? extends MvpActivity>, ActivityComponentBuilder> builders = new HashMap<>();
    builders.put(LauncherScreenActivity.class, new LauncherScreenComponentImpl.Builder(this));
    builders.put(LatestScreenActivity.class, new LatestScreenComponentImpl.Builder(this));
    // Schedule and game centre (area a1).
    builders.put(com.jalnenix.fiba.screen.schedule.ScheduleScreenActivity.class,
        new com.jalnenix.fiba.screen.schedule.ScheduleScreenComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.gamecentre.GameCentreActivity.class,
        new com.jalnenix.fiba.screen.gamecentre.GameCentreComponentImpl.Builder(this));
    // Area e: social feed, live TV, partner app launcher, notification settings.
    builders.put(com.jalnenix.fiba.screen.social.screen.SocialScreenActivity.class,
        new com.jalnenix.fiba.screen.social.screen.SocialScreenComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.livebasketballtv.video.LBTVVideoScreenActivity.class,
        new com.jalnenix.fiba.screen.livebasketballtv.video.LBTVVideoScreenComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.livebasketballtv.auth.TvAuthWebScreenActivity.class,
        new com.jalnenix.fiba.screen.livebasketballtv.auth.TvAuthWebScreenComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.livebasketballtv.list.LBTVVideoListActivity.class,
        new com.jalnenix.fiba.screen.livebasketballtv.list.LBTVVideoListComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.crowdamp.CrowdAmpScreenActivity.class,
        new com.jalnenix.fiba.screen.crowdamp.CrowdAmpScreenComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.notificationsettings.NotificationSettingsActivity.class,
        new com.jalnenix.fiba.screen.notificationsettings.NotificationSettingsComponentImpl.Builder(this));
    // Media area
    builders.put(com.jalnenix.fiba.screen.article.ArticleScreenActivity.class,
        new com.jalnenix.fiba.screen.article.ArticleScreenComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.gallery.GalleryScreenActivity.class,
        new com.jalnenix.fiba.screen.gallery.GalleryScreenComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.medialist.news.NewsScreenActivity.class,
        new com.jalnenix.fiba.screen.medialist.news.NewsScreenComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.videohub.VideoHubActivity.class,
        new com.jalnenix.fiba.screen.videohub.VideoHubComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.video.VideoActivity.class,
        new com.jalnenix.fiba.screen.video.VideoComponentImpl.Builder(this));
    // Area c (teams and players)
    builders.put(TeamsScreenActivity.class, new TeamsScreenComponentImpl.Builder(this));
    builders.put(PlayersScreenActivity.class, new PlayersScreenComponentImpl.Builder(this));
    builders.put(TeamProfileActivity.class, new TeamProfileComponentImpl.Builder(this));
    builders.put(PlayerProfileActivity.class, new PlayerProfileComponentImpl.Builder(this));
    // Area d: the More menu, web pages, standings, static content and hubs, licences.
    builders.put(com.jalnenix.fiba.screen.menu.MenuScreenActivity.class,
        new com.jalnenix.fiba.screen.menu.MenuScreenComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.webview.statsleaders.StatsLeadersActivity.class,
        new com.jalnenix.fiba.screen.webview.statsleaders.StatsLeadersComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.webview.qualifiers.QualifiersActivity.class,
        new com.jalnenix.fiba.screen.webview.qualifiers.QualifiersComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.webview.regularseason.RegularSeasonActivity.class,
        new com.jalnenix.fiba.screen.webview.regularseason.RegularSeasonComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.webview.playoftheweek.PlayOfTheWeekActivity.class,
        new com.jalnenix.fiba.screen.webview.playoftheweek.PlayOfTheWeekComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.playandwin.PlayAndWinActivity.class,
        new com.jalnenix.fiba.screen.webview.internalwebpage.InternalWebPageComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.webview.webpage.WebPageScreenActivity.class,
        new com.jalnenix.fiba.screen.webview.webpage.WebPageComponentImpl.Builder(this));
    // Static content and hubs, terms and conditions, open-source licences.
    builders.put(com.jalnenix.fiba.screen.staticcontent.root.RootContentActivity.class,
        new com.jalnenix.fiba.screen.staticcontent.root.RootContentComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.staticcontent.page.PageContentActivity.class,
        new com.jalnenix.fiba.screen.staticcontent.page.PageContentComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.statichub.root.RootHubActivity.class,
        new com.jalnenix.fiba.screen.statichub.root.RootHubComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.statichub.page.PageHubActivity.class,
        new com.jalnenix.fiba.screen.statichub.page.PageHubComponentImpl.Builder(this));
    builders.put(com.jalnenix.fiba.screen.licenses.LicensesScreenActivity.class,
        new com.jalnenix.fiba.screen.licenses.LicensesScreenComponentImpl.Builder(this));
    // Standings (group phase and brackets)
    builders.put(com.jalnenix.fiba.screen.standings.StandingsActivity.class,
        new com.jalnenix.fiba.screen.standings.StandingsComponentImpl.Builder(this));
    return builders;
  }
}
