/*
 * Turns the AdapterDelegatesManager from its provider into the article screen's
 * RecyclerView.Adapter through the static ArticleScreenModule.provideRecyclerAdapter.
 */
package com.jalnenix.fiba.screen.article;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleScreenModule_ProvideRecyclerAdapterFactory implements Factory<RecyclerView.Adapter<?>> {
  private final ArticleScreenModule module;

  private final Provider<AdapterDelegatesManager> delegatesManagerProvider;

  public ArticleScreenModule_ProvideRecyclerAdapterFactory(ArticleScreenModule module,
      Provider<AdapterDelegatesManager> delegatesManagerProvider) {
    this.module = module;
    this.delegatesManagerProvider = delegatesManagerProvider;
  }

  @Override
  public RecyclerView.Adapter<?> get() {
    // The delegates manager is fetched on every call, so the adapter uses whatever that provider
    // currently returns; a null adapter from the module method is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ArticleScreenModule.provideRecyclerAdapter(delegatesManagerProvider.get()));
  }
}
