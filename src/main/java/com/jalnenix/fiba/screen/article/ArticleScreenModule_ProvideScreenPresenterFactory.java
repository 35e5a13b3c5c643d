/*
 * Binds ArticleScreenContract.Presenter by passing the provided concrete ArticleScreenPresenter
 * through the static ArticleScreenModule.provideScreenPresenter.
 */
package com.jalnenix.fiba.screen.article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleScreenModule_ProvideScreenPresenterFactory implements Factory<ArticleScreenContract.Presenter> {
  private final ArticleScreenModule module;

  private final Provider<ArticleScreenPresenter> presenterProvider;

  public ArticleScreenModule_ProvideScreenPresenterFactory(ArticleScreenModule module,
      Provider<ArticleScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ArticleScreenContract.Presenter get() {
    // This factory adds no caching of its own, so the interface binding gets whatever lifetime
    // presenterProvider gives; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ArticleScreenModule.provideScreenPresenter(presenterProvider.get()));
  }
}
