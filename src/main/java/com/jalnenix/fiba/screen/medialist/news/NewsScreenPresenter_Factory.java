/*
 * Dagger factory that assembles a NewsScreenPresenter from eight providers. They supply the media
 * list interactor, URI navigation, a page size, back, bottom and up navigation collaborators, an
 * analytics tracker and an ad loader. The public constructor only stores the providers. Every
 * get() call resolves each one anew and constructs a new presenter, so this class keeps no
 * presenter between calls. The argument order in get() must match the presenter constructor's
 * parameter list.
 */
package com.jalnenix.fiba.screen.medialist.news;

import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;
import com.jalnenix.fiba.screen.medialist.MediaListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsScreenPresenter_Factory implements Factory<NewsScreenPresenter> {
  /**
   * Typed as the MediaListContract interface, so the presenter receives whatever implementation
   * the graph binds there, for example the news loading interactor exposed by the news module
   * factory.
   */
  private final Provider<MediaListContract.MediaListInteractor> interactorProvider;

  private final Provider<UriNavigationManager> uriNavigationManagerProvider;

  /**
   * Boxed page size that get() unboxes with intValue(), so a null from this provider would throw a
   * NullPointerException.
   */
  private final Provider<Integer> pageSizeProvider;

  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AdmobLoader> admobLoaderProvider;

  private final Provider<UpNavigationListener> upNavigationListenerProvider;

  public NewsScreenPresenter_Factory(Provider<MediaListContract.MediaListInteractor> interactorProvider,
      Provider<UriNavigationManager> uriNavigationManagerProvider,
      Provider<Integer> pageSizeProvider,
      Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
      Provider<AdmobLoader> admobLoaderProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider) {
    this.interactorProvider = interactorProvider;
    this.uriNavigationManagerProvider = uriNavigationManagerProvider;
    this.pageSizeProvider = pageSizeProvider;
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.admobLoaderProvider = admobLoaderProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
  }

  @Override
  public final NewsScreenPresenter get() {
    // Providers are called in the order listed, so any that creates objects does so at this
    // moment, once for each presenter built.
    return new NewsScreenPresenter(
        interactorProvider.get(),
        uriNavigationManagerProvider.get(),
        pageSizeProvider.get().intValue(),
        backNavigationListenerProvider.get(),
        bottomNavigationPresenterProvider.get(),
        analyticsTrackerProvider.get(),
        admobLoaderProvider.get(),
        upNavigationListenerProvider.get());
  }
}
