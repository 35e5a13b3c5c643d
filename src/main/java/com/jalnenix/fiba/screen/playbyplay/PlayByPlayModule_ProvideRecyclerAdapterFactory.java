/*
 * Creates the play-by-play RecyclerView adapter and hands it the delegate manager from the
 * injected provider, so that manager's delegates render its items. Stable ids are turned on before
 * the adapter is returned.
 */
package com.jalnenix.fiba.screen.playbyplay;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayByPlayModule_ProvideRecyclerAdapterFactory implements Factory<RecyclerView.Adapter<?>> {
  private final PlayByPlayModule module;

  private final Provider<AdapterDelegatesManager> delegatesManagerProvider;

  public PlayByPlayModule_ProvideRecyclerAdapterFactory(PlayByPlayModule module,
      Provider<AdapterDelegatesManager> delegatesManagerProvider) {
    this.module = module;
    this.delegatesManagerProvider = delegatesManagerProvider;
  }

  @Override
  public RecyclerView.Adapter<?> get() {
    AdapterDelegatesManager delegatesManager = delegatesManagerProvider.get();
    PlayByPlayAdapter adapter = new PlayByPlayAdapter();
    adapter.setDelegatesManager(delegatesManager);
    // RecyclerView refuses this change once the adapter has registered observers, so it must stay
    // before the adapter is attached to a list.
    adapter.setHasStableIds(true);
    return Preconditions.checkNotNullFromProvides(adapter);
  }
}
