/*
 * Dagger factory that creates a new NewsScreenLoadingInteractor on each get() call, handing it the
 * news Store taken from the stored provider.
 */
package com.jalnenix.fiba.screen.medialist.news;

import com.nytimes.android.external.store.base.impl.Store;

import dagger.internal.Factory;

import io.swagger.client.model.Article;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

public final class NewsScreenLoadingInteractor_Factory implements Factory<NewsScreenLoadingInteractor> {
  /**
   * Store whose key is a pair of integers and whose value is a list of articles.
   */
  private final Provider<Store<List<Article>, Pair<Integer, Integer>>> newsStoreProvider;

  public NewsScreenLoadingInteractor_Factory(
      Provider<Store<List<Article>, Pair<Integer, Integer>>> newsStoreProvider) {
    this.newsStoreProvider = newsStoreProvider;
  }

  @Override
  public final NewsScreenLoadingInteractor get() {
    // Each call builds a separate interactor, although the store it receives depends on that
    // provider's scoping.
    return new NewsScreenLoadingInteractor(newsStoreProvider.get());
  }
}
