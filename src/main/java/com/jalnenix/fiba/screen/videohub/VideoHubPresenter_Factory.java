/*
 * Builds VideoHubPresenter by pulling six dependencies from their providers and passing them to
 * the constructor in a fixed order. Navigation helpers, a Store supplying VideoCategory lists, a
 * String and an analytics tracker are all fetched on each get(), so every presenter built here
 * receives whatever those bindings return at that time. The module's provideScreenPresenter
 * factory consumes the result to expose it as the contract interface.
 */
package com.jalnenix.fiba.screen.videohub;

import com.nytimes.android.external.store.base.impl.Store;
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.FibaNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;

import dagger.internal.Factory;

import io.swagger.client.model.VideoCategory;

import java.util.List;

import javax.inject.Provider;

public final class VideoHubPresenter_Factory implements Factory<VideoHubPresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<FibaNavigationPresenter> navigationPresenterProvider;

  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  /**
   * Typed as a Store of VideoCategory lists with a String second type parameter; that full generic
   * type must match the bound Store exactly for this provider to be supplied.
   */
  private final Provider<Store<List<VideoCategory>, String>> categoriesStoreProvider;

  /**
   * A bare String provider; only its position in the constructor call ties it to the presenter's
   * matching parameter, because the type alone does not distinguish it.
   */
  private final Provider<String> langProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  public VideoHubPresenter_Factory(Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<FibaNavigationPresenter> navigationPresenterProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<Store<List<VideoCategory>, String>> categoriesStoreProvider,
      Provider<String> langProvider, Provider<FibaAnalyticsTracker> analyticsTrackerProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.navigationPresenterProvider = navigationPresenterProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.categoriesStoreProvider = categoriesStoreProvider;
    this.langProvider = langProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public VideoHubPresenter get() {
    // Argument order must match the VideoHubPresenter constructor, so reordering either side
    // silently swaps the String or other same-typed values.
    return new VideoHubPresenter(backNavigationListenerProvider.get(), navigationPresenterProvider.get(), bottomNavigationPresenterProvider.get(), categoriesStoreProvider.get(), langProvider.get(), analyticsTrackerProvider.get());
  }
}
