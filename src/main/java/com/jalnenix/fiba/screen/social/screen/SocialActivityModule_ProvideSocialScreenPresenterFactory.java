/*
 * Produces the screen's SocialContract.Presenter by handing a freshly resolved paging presenter
 * and the analytics tracker to the module method provideSocialScreenPresenter. Both providers are
 * read on every get call, so repeated calls yield a new paging presenter unless that binding is
 * scoped.
 */
package com.jalnenix.fiba.screen.social.screen;

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.screen.social.base.SocialContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialActivityModule_ProvideSocialScreenPresenterFactory implements Factory<SocialContract.Presenter> {
  private final SocialActivityModule module;

  private final Provider<PagingSocialPresenter> presenterProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  public SocialActivityModule_ProvideSocialScreenPresenterFactory(SocialActivityModule module,
      Provider<PagingSocialPresenter> presenterProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SocialContract.Presenter get() {
    // The tracker is resolved here as well as inside the paging presenter, so the module receives
    // it as a separate argument; a null result from the module throws.
    return Preconditions.checkNotNullFromProvides(module.provideSocialScreenPresenter(presenterProvider.get(), analyticsTrackerProvider.get()));
  }
}
