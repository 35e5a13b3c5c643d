/*
 * Constructs LauncherScreenPresenter instances from a URI navigation manager, a lifecycle manager
 * and four AdmobLoader providers. get() resolves every provider and passes the results to the
 * constructor, producing a new presenter on each call.
 */
package com.jalnenix.fiba.screen.launcher;

import com.jalnenix.fiba.activity.lifecycle.LifecycleManager;
import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherScreenPresenter_Factory implements Factory<LauncherScreenPresenter> {
  private final Provider<UriNavigationManager> navigationManagerProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  /**
   * The four AdmobLoader providers share one type, so only position tells them apart: general,
   * content, stats, then games, both in this constructor and in the call in get().
   */
  private final Provider<AdmobLoader> generalAdmobLoaderProvider;

  private final Provider<AdmobLoader> contentAdmobLoaderProvider;

  private final Provider<AdmobLoader> statsAdmobLoaderProvider;

  private final Provider<AdmobLoader> gamesAdmobLoaderProvider;

  public LauncherScreenPresenter_Factory(Provider<UriNavigationManager> navigationManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<AdmobLoader> generalAdmobLoaderProvider,
      Provider<AdmobLoader> contentAdmobLoaderProvider,
      Provider<AdmobLoader> statsAdmobLoaderProvider,
      Provider<AdmobLoader> gamesAdmobLoaderProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.generalAdmobLoaderProvider = generalAdmobLoaderProvider;
    this.contentAdmobLoaderProvider = contentAdmobLoaderProvider;
    this.statsAdmobLoaderProvider = statsAdmobLoaderProvider;
    this.gamesAdmobLoaderProvider = gamesAdmobLoaderProvider;
  }

  @Override
  public LauncherScreenPresenter get() {
    // Swapping any two loader arguments would still compile, so this order must be kept in step
    // with the parameter order of LauncherScreenPresenter's constructor.
    return new LauncherScreenPresenter(navigationManagerProvider.get(), lifecycleManagerProvider.get(), generalAdmobLoaderProvider.get(), contentAdmobLoaderProvider.get(), statsAdmobLoaderProvider.get(), gamesAdmobLoaderProvider.get());
  }
}
