/*
 * Constructs LatestScreenPresenter instances from thirteen dependencies, each held as a Provider,
 * so none is resolved until get() runs. They cover navigation (back, main, bottom and URI), a
 * Store of Latest data keyed by LatestKey, user settings, the bootstrap model, resources, a screen
 * locker, lifecycle management, ad loading, analytics and the YouTube flag. Every get() builds a
 * new presenter from fresh provider lookups. Whether collaborators are shared between presenters
 * depends on how each provider is bound.
 */
package com.jalnenix.fiba.screen.latest;

import android.content.res.Resources;

import com.nytimes.android.external.store.base.impl.Store;
import com.jalnenix.fiba.activity.ScreenLocker;
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager;
import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.api.Latest;
import com.jalnenix.fiba.api.LatestKey;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.FibaNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.storage.settings.UserSettings;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class LatestScreenPresenter_Factory implements Factory<LatestScreenPresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<FibaNavigationPresenter> navigationPresenterProvider;

  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  /**
   * Supplies the Store for Latest data keyed by LatestKey; the presenter receives the Store itself
   * rather than any data already loaded from it.
   */
  private final Provider<Store<Latest, LatestKey>> latestStoreProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ScreenLocker> screenLockerProvider;

  private final Provider<UriNavigationManager> navigationManagerProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<AdmobLoader> admobLoaderProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  /**
   * Yields a boxed flag that get() unboxes, so this provider must never return null.
   */
  private final Provider<Boolean> allowYoutubeVideosProvider;

  /**
   * The parameter order here mirrors the constructor argument order used in get(), so adding a
   * dependency means extending the fields, this constructor and that call together.
   */
  public LatestScreenPresenter_Factory(Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<FibaNavigationPresenter> navigationPresenterProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<Store<Latest, LatestKey>> latestStoreProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Resources> resourcesProvider,
      Provider<ScreenLocker> screenLockerProvider,
      Provider<UriNavigationManager> navigationManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<AdmobLoader> admobLoaderProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
      Provider<Boolean> allowYoutubeVideosProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.navigationPresenterProvider = navigationPresenterProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.latestStoreProvider = latestStoreProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.resourcesProvider = resourcesProvider;
    this.screenLockerProvider = screenLockerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.admobLoaderProvider = admobLoaderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.allowYoutubeVideosProvider = allowYoutubeVideosProvider;
  }

  @Override
  public LatestScreenPresenter get() {
    // Each provider is read once per call, in constructor order. The Boolean is unboxed last, so a
    // null flag throws NullPointerException only after the twelve other providers have already
    // been queried and possibly created objects.
    return new LatestScreenPresenter(backNavigationListenerProvider.get(), navigationPresenterProvider.get(), bottomNavigationPresenterProvider.get(), latestStoreProvider.get(), userSettingsProvider.get(), 
        bootstrapProvider.get(), resourcesProvider.get(), screenLockerProvider.get(), navigationManagerProvider.get(), lifecycleManagerProvider.get(), admobLoaderProvider.get(), analyticsTrackerProvider.get(), 
        allowYoutubeVideosProvider.get().booleanValue());
  }
}
