package com.jalnenix.fiba.application;

import com.gigya.socialize.android.GSAPI;
import com.jalnenix.common.connectivity.network.NetworkService;
import com.jalnenix.ffcommon.base.navigation.NavigationCommand;

import dagger.internal.Factory;

import io.swagger.client.api.BootstrapApi;

import javax.inject.Provider;

/**
 * Dagger factory that assembles an AppPresenter from seven providers. Every get call resolves each
 * provider again and passes the results by position to the presenter's constructor.
 */
public final class AppPresenter_Factory implements Factory<AppPresenter> {
  /**
   * Three fields share the NavigationCommand type (close, restart and Play Store), so only their
   * position tells them apart. Callers must pass them to this constructor in the declared order.
   */
  private final Provider<NavigationCommand> closeCommandProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<NavigationCommand> restartNavigationCommandProvider;

  private final Provider<BootstrapApi> bootstrapApiProvider;

  private final Provider<NavigationCommand> playStoreNavigationCommandProvider;

  private final Provider<FibaApp> applicationProvider;

  private final Provider<GSAPI> gsapiProvider;

  public AppPresenter_Factory(
      Provider<NavigationCommand> closeCommandProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<NavigationCommand> restartNavigationCommandProvider,
      Provider<BootstrapApi> bootstrapApiProvider,
      Provider<NavigationCommand> playStoreNavigationCommandProvider,
      Provider<FibaApp> applicationProvider,
      Provider<GSAPI> gsapiProvider) {
    this.closeCommandProvider = closeCommandProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.restartNavigationCommandProvider = restartNavigationCommandProvider;
    this.bootstrapApiProvider = bootstrapApiProvider;
    this.playStoreNavigationCommandProvider = playStoreNavigationCommandProvider;
    this.applicationProvider = applicationProvider;
    this.gsapiProvider = gsapiProvider;
  }

  @Override
  public AppPresenter get() {
    // The argument order mirrors AppPresenter's constructor. Swapping two NavigationCommand
    // arguments would still compile but would give the presenter the wrong commands.
    return new AppPresenter(
        closeCommandProvider.get(),
        networkServiceProvider.get(),
        restartNavigationCommandProvider.get(),
        bootstrapApiProvider.get(),
        playStoreNavigationCommandProvider.get(),
        applicationProvider.get(),
        gsapiProvider.get());
  }
}
