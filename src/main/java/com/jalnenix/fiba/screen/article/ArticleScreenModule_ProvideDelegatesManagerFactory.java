/*
 * Supplies the article screen's AdapterDelegatesManager by passing the current presenter and the
 * Bootstrap model to the static ArticleScreenModule.provideDelegatesManager. Each get resolves
 * both providers again and returns whatever that method builds.
 */
package com.jalnenix.fiba.screen.article;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class ArticleScreenModule_ProvideDelegatesManagerFactory implements Factory<AdapterDelegatesManager> {
  private final ArticleScreenModule module;

  private final Provider<ArticleScreenContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  public ArticleScreenModule_ProvideDelegatesManagerFactory(ArticleScreenModule module,
      Provider<ArticleScreenContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
  }

  @Override
  public AdapterDelegatesManager get() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing manager fails here rather than later inside the adapter.
    return Preconditions.checkNotNullFromProvides(ArticleScreenModule.provideDelegatesManager(presenterProvider.get(), bootstrapProvider.get()));
  }
}
