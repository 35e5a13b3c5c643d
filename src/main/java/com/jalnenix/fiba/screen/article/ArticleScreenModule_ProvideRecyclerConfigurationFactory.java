/*
 * Combines a RecyclerView.LayoutManager and the article RecyclerView.Adapter into a
 * RecyclerViewConfiguration via the static ArticleScreenModule.provideRecyclerConfiguration,
 * resolving both providers on each get call.
 */
package com.jalnenix.fiba.screen.article;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleScreenModule_ProvideRecyclerConfigurationFactory implements Factory<RecyclerViewConfiguration> {
  private final ArticleScreenModule module;

  private final Provider<RecyclerView.LayoutManager> lmProvider;

  private final Provider<RecyclerView.Adapter<?>> adapterProvider;

  public ArticleScreenModule_ProvideRecyclerConfigurationFactory(ArticleScreenModule module,
      Provider<RecyclerView.LayoutManager> lmProvider,
      Provider<RecyclerView.Adapter<?>> adapterProvider) {
    this.module = module;
    this.lmProvider = lmProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public RecyclerViewConfiguration get() {
    // The layout manager is resolved before the adapter, matching the parameter order of
    // provideRecyclerConfiguration; a null configuration throws a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(ArticleScreenModule.provideRecyclerConfiguration(lmProvider.get(), adapterProvider.get()));
  }
}
