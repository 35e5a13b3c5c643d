/*
 * Dagger factory that exposes a NewsScreenPresenter as NewsScreenContract.Presenter through the
 * static NewsScreenModule.provideNewsScreenPresenter.
 */
package com.jalnenix.fiba.screen.medialist.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsScreenModule_ProvideNewsScreenPresenterFactory implements Factory<NewsScreenContract.Presenter> {
  private final NewsScreenModule module;

  private final Provider<NewsScreenPresenter> presenterProvider;

  public NewsScreenModule_ProvideNewsScreenPresenterFactory(NewsScreenModule module,
      Provider<NewsScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final NewsScreenContract.Presenter get() {
    // Like the MediaListContract.Presenter binding, this draws from a NewsScreenPresenter
    // provider, so both interfaces resolve to one object only if that provider is scoped.
    return Preconditions.checkNotNullFromProvides(
        NewsScreenModule.provideNewsScreenPresenter(presenterProvider.get()));
  }
}
