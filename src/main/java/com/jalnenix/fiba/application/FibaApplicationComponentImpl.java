/*
 * FibaApp.onCreate builds this graph, which holds the providers that live as long as the
 * application. It chains the HTTP client, connectivity, retry, API, storage and notification
 * bindings in dependency order. The fields are public because the child graphs,
 * AppPresenterComponentImpl and BootstrapComponentImpl, read them directly instead of through the
 * interface. Each child graph is created fresh by its getter and shares the cached singletons
 * here, so those objects are not rebuilt when an activity or bootstrap graph is replaced.
 */
package com.jalnenix.fiba.application;

import android.content.Context;
import android.content.SharedPreferences;

import com.gigya.socialize.android.GSAPI;
import com.jalnenix.common.connectivity.network.NetworkService;
import com.jalnenix.common.connectivity.network.advanced.RetryManager;
import com.jalnenix.ffcommon.api.ApiModule;
import com.jalnenix.ffcommon.api.ApiModule_ProvideDefaultOkHttpClientBuilderFactory;
import com.jalnenix.ffcommon.api.ApiModule_ProvideHttpCacheFactory;
import com.jalnenix.ffcommon.api.ApiModule_ProvideHttpLoggingInterceptorFactory;
import com.jalnenix.ffcommon.notification.NotificationSubscriptionManager;
import com.jalnenix.ffcommon.storage.Storage;
import com.jalnenix.fiba.bootstrap.BootstrapComponent;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapModule;
import com.jalnenix.fiba.bootstrap.CheckServerConnectionApi;
import com.jalnenix.fiba.debug.DebuggableSettings;
import com.jalnenix.ffcommon.base.navigation.NavigationCommand;
import com.jalnenix.usga.utils.DebugWrapper;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;

import io.swagger.client.api.BootstrapApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import timber.log.Timber;

/**
 * The application graph, written by hand in the form Dagger generates: singletons are wrapped in
 * DoubleCheck, everything else is built by the module factories on each get().
 */
public final class FibaApplicationComponentImpl implements FibaApplicationComponent {
  /**
   * This provider, like contextProvider and launcherScreenNavigationCommandProvider, is not
   * wrapped in DoubleCheck, so each get asks the module again.
   */
  public final Provider<FibaApp> applicationProvider;
  public final Provider<Context> contextProvider;
  public final Provider<DebuggableSettings> debuggableSettingsProvider;
  public final Provider<Moshi> moshiProvider;
  public final Provider<OkHttpClient> okHttpClientProvider;
  public final Provider<CheckServerConnectionApi> checkServerConnectionApiProvider;
  public final Provider<NetworkService> networkServiceProvider;
  public final Provider<RetryManager> retryManagerProvider;
  public final Provider<BootstrapApi> bootstrapApiProvider;
  public final Provider<SharedPreferences> sharedPreferencesProvider;
  public final Provider<Storage> storageProvider;
  public final Provider<NotificationSubscriptionManager> notificationManagerProvider;
  public final Provider<GSAPI> gsapiProvider;
  public final Provider<NavigationCommand> launcherScreenNavigationCommandProvider;

  public FibaApplicationComponentImpl(FibaBaseApplicationModule module,
      FibaApplicationModule fibaApplicationModule) {
    // One ApiModule instance serves the logging interceptor, HTTP cache and client-builder
    // factories.
    ApiModule apiModule = new ApiModule();
    this.applicationProvider = new FibaBaseApplicationModule_ProvidesApplicationFactory(module);
    this.contextProvider = new FibaBaseApplicationModule_ProvideContextFactory(module);
    this.debuggableSettingsProvider = DoubleCheck.provider(
        new FibaApplicationModule_ProvideDebuggableSettingFactory(fibaApplicationModule));
    // This is local because only the OkHttp client takes it.
    Provider<DebugWrapper> debugWrapperProvider = DoubleCheck.provider(
        new FibaApplicationModule_ProvideDebugWrapperFactory(fibaApplicationModule));
    this.moshiProvider = DoubleCheck.provider(new FibaBaseApplicationModule_ProvideMoshiFactory(module));
    // The client-builder factory is not cached, but here it is reached only through this cached
    // client provider. So the builder, its logging interceptor and the cached HTTP cache are set
    // up on the first client request. The context provider must already be assigned because the
    // cache factory reads it.
    this.okHttpClientProvider = DoubleCheck.provider(
        new FibaBaseApplicationModule_ProvideOkHttpClientFactory(module,
            new ApiModule_ProvideDefaultOkHttpClientBuilderFactory(apiModule,
                new ApiModule_ProvideHttpLoggingInterceptorFactory(apiModule),
                DoubleCheck.provider(new ApiModule_ProvideHttpCacheFactory(apiModule, contextProvider))),
            debugWrapperProvider));
    // The order follows the dependencies: each factory receives providers assigned above it. For
    // example, the network service takes this check-server API, and this API takes the OkHttp
    // client and the debug settings.
    this.checkServerConnectionApiProvider = DoubleCheck.provider(
        new FibaBaseApplicationModule_ProvideCheckNetworkApiFactory(module, okHttpClientProvider,
            debuggableSettingsProvider));
    this.networkServiceProvider = DoubleCheck.provider(
        new FibaBaseApplicationModule_ProvideNetworkServiceFactory(module, applicationProvider,
            checkServerConnectionApiProvider));
    this.retryManagerProvider = DoubleCheck.provider(
        new FibaBaseApplicationModule_ProvideRetryManagerFactory(module, networkServiceProvider));
    // The bootstrap API shares the one cached OkHttp client and Moshi instance with the other
    // consumers. It also takes the retry manager, which is built on the network service.
    this.bootstrapApiProvider = DoubleCheck.provider(
        new FibaBaseApplicationModule_ProvideBootstrapApiFactory(module, okHttpClientProvider,
            moshiProvider, debuggableSettingsProvider, retryManagerProvider));
    this.sharedPreferencesProvider = DoubleCheck.provider(
        new FibaBaseApplicationModule_ProvideSharedPreferencesFactory(module));
    this.storageProvider = DoubleCheck.provider(
        new FibaBaseApplicationModule_ProvideStorageFactory(module, sharedPreferencesProvider,
            moshiProvider));
    this.notificationManagerProvider = DoubleCheck.provider(
        new FibaBaseApplicationModule_ProvideNotificationManagerFactory(module, storageProvider));
    this.gsapiProvider = DoubleCheck.provider(new FibaBaseApplicationModule_ProvideGSAPIFactory(module));
    this.launcherScreenNavigationCommandProvider =
        new FibaBaseApplicationModule_ProvideLauncherScreenNavigationCommandFactory(module);
  }

  /**
   * This calls the static module method on every call instead of caching the result. FibaApp reads
   * it once, in onCreate, to plant the tree.
   */
  @Override
  public Timber.Tree getTimberTree() {
    return FibaBaseApplicationModule_ProvideTimberTreeFactory.provideTimberTree();
  }

  @Override
  public AppPresenterComponent getAppPresenterComponent(AppPresenterModule module) {
    // Returns a new activity-level graph on each call, backed by this application graph.
    return new AppPresenterComponentImpl(this, module);
  }

  @Override
  public BootstrapComponent getBootstrapComponent(BootstrapModule module) {
    // Returns a new bootstrap graph each time FibaApp loads a bootstrap. Its cached bindings start
    // empty, while the application singletons here carry over.
    return new BootstrapComponentImpl(this, module);
  }
}
