/*
 * Creates a paging social presenter from seven providers, resolving every one of them and building
 * a new presenter on each get call. It takes a feed page size and an analytics tracker on top of
 * the dependencies the fixed-size variant takes.
 * SocialActivityModule_ProvideSocialScreenPresenterFactory receives it through a provider to
 * produce the screen's presenter.
 */
package com.jalnenix.fiba.screen.social.screen;

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UrlNavigationCommand;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;
import com.jalnenix.fiba.screen.social.base.SocialContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagingSocialPresenter_Factory implements Factory<PagingSocialPresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  private final Provider<UrlNavigationCommand> urlNavigationCommandProvider;

  private final Provider<SocialContract.SocialInteractor> interactorProvider;

  private final Provider<Integer> feedPageSizeProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UpNavigationListener> upNavigationListenerProvider;

  public PagingSocialPresenter_Factory(Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<UrlNavigationCommand> urlNavigationCommandProvider,
      Provider<SocialContract.SocialInteractor> interactorProvider, Provider<Integer> feedPageSizeProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.urlNavigationCommandProvider = urlNavigationCommandProvider;
    this.interactorProvider = interactorProvider;
    this.feedPageSizeProvider = feedPageSizeProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
  }

  @Override
  public PagingSocialPresenter get() {
    // Argument order matters: the page size sits between the interactor and the analytics tracker,
    // and up navigation comes last, mirroring the constructor signature.
    return new PagingSocialPresenter(backNavigationListenerProvider.get(), bottomNavigationPresenterProvider.get(), urlNavigationCommandProvider.get(), interactorProvider.get(), feedPageSizeProvider.get(), analyticsTrackerProvider.get(), upNavigationListenerProvider.get());
  }
}
