/*
 * Assembles an ArticleScreenPresenter from ten dependencies: screen configuration, back and up
 * navigation listeners, an article Store, URI navigation, sharing, analytics, resources, an ad
 * loader and the bottom navigation presenter. Each dependency arrives as a Provider captured in
 * the constructor and is resolved only when get runs, so building this factory builds none of
 * them. get resolves all ten in constructor-argument order and returns a new presenter each time.
 */
package com.jalnenix.fiba.screen.article;

import android.content.res.Resources;

import com.nytimes.android.external.store.base.impl.Store;
import com.jalnenix.common.social.sharing.SharingProvider;
import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;

import dagger.internal.Factory;

import io.swagger.client.model.ArticleProfile;

import javax.inject.Provider;

public final class ArticleScreenPresenter_Factory implements Factory<ArticleScreenPresenter> {
  private final Provider<ArticleScreenConfiguration> configProvider;

  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  /**
   * A Store keyed by String that yields ArticleProfile values; the presenter receives the store
   * itself, not a loaded profile.
   */
  private final Provider<Store<ArticleProfile, String>> articleStoreProvider;

  private final Provider<UriNavigationManager> navigationManagerProvider;

  private final Provider<SharingProvider> sharingProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UpNavigationListener> upNavigationListenerProvider;

  private final Provider<Resources> resProvider;

  private final Provider<AdmobLoader> adLoaderProvider;

  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  /**
   * Arguments are only stored and none is called here, so a provider that fails shows up only when
   * get runs.
   */
  public ArticleScreenPresenter_Factory(Provider<ArticleScreenConfiguration> configProvider,
      Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<Store<ArticleProfile, String>> articleStoreProvider,
      Provider<UriNavigationManager> navigationManagerProvider,
      Provider<SharingProvider> sharingProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider,
      Provider<Resources> resProvider, Provider<AdmobLoader> adLoaderProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider) {
    this.configProvider = configProvider;
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.articleStoreProvider = articleStoreProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.sharingProvider = sharingProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
    this.resProvider = resProvider;
    this.adLoaderProvider = adLoaderProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
  }

  @Override
  public ArticleScreenPresenter get() {
    // Java evaluates arguments left to right, so config is resolved first and the bottom
    // navigation presenter last; a provider that throws stops creation before the presenter
    // constructor runs.
    return new ArticleScreenPresenter(configProvider.get(), backNavigationListenerProvider.get(), articleStoreProvider.get(), navigationManagerProvider.get(), sharingProvider.get(), analyticsTrackerProvider.get(), upNavigationListenerProvider.get(), resProvider.get(), adLoaderProvider.get(), bottomNavigationPresenterProvider.get());
  }
}
