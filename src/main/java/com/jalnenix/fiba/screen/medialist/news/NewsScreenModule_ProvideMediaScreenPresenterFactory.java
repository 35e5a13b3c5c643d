/*
 * Dagger factory that supplies a NewsScreenPresenter as MediaListContract.Presenter. That is the
 * type the delegates manager and scroll listener factories take. get() pulls the concrete
 * presenter and passes it through NewsScreenModule.provideMediaScreenPresenter.
 */
package com.jalnenix.fiba.screen.medialist.news;

import com.jalnenix.fiba.screen.medialist.MediaListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsScreenModule_ProvideMediaScreenPresenterFactory implements Factory<MediaListContract.Presenter> {
  private final NewsScreenModule module;

  private final Provider<NewsScreenPresenter> presenterProvider;

  public NewsScreenModule_ProvideMediaScreenPresenterFactory(NewsScreenModule module,
      Provider<NewsScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final MediaListContract.Presenter get() {
    // Each get() asks the provider again, so whether callers share one presenter depends on that
    // provider's scoping; a null result throws.
    return Preconditions.checkNotNullFromProvides(
        NewsScreenModule.provideMediaScreenPresenter(presenterProvider.get()));
  }
}
