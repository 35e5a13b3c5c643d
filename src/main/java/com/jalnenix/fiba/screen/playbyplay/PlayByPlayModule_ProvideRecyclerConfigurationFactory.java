/*
 * Wraps an injected layout manager and adapter into a RecyclerViewConfiguration callback that
 * installs both on whichever RecyclerView it receives. Both are fetched once when get runs, so
 * each call of the callback installs the same two instances.
 */
package com.jalnenix.fiba.screen.playbyplay;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayByPlayModule_ProvideRecyclerConfigurationFactory
    implements Factory<RecyclerViewConfiguration> {
  private final PlayByPlayModule module;

  private final Provider<RecyclerView.LayoutManager> lmProvider;

  private final Provider<RecyclerView.Adapter<?>> adapterProvider;

  public PlayByPlayModule_ProvideRecyclerConfigurationFactory(PlayByPlayModule module,
      Provider<RecyclerView.LayoutManager> lmProvider, Provider<RecyclerView.Adapter<?>> adapterProvider) {
    this.module = module;
    this.lmProvider = lmProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public RecyclerViewConfiguration get() {
    RecyclerView.LayoutManager lm = lmProvider.get();
    RecyclerView.Adapter<?> adapter = adapterProvider.get();
    // A LayoutManager may belong to only one RecyclerView at a time, so this callback suits a
    // single list at once.
    RecyclerViewConfiguration configuration = recyclerView -> {
      recyclerView.setLayoutManager(lm);
      recyclerView.setAdapter(adapter);
    };
    return Preconditions.checkNotNullFromProvides(configuration);
  }
}
