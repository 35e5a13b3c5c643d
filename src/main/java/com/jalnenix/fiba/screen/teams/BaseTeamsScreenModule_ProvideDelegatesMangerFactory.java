/*
 * Builds the teams screen's adapter delegates manager. It takes the set of RecyclerView delegates
 * from its provider and registers each one on a new DefaultDelegatesManager. The set is fetched on
 * every get call, so each call yields a fresh manager. The result then passes Dagger's provides
 * null check.
 */
package com.jalnenix.fiba.screen.teams;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager;
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;
import javax.inject.Provider;

public final class BaseTeamsScreenModule_ProvideDelegatesMangerFactory implements Factory<AdapterDelegatesManager> {
  private final BaseTeamsScreenModule module;

  private final Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesProvider;

  public BaseTeamsScreenModule_ProvideDelegatesMangerFactory(BaseTeamsScreenModule module,
      Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesProvider) {
    this.module = module;
    this.delegatesProvider = delegatesProvider;
  }

  @Override
  public AdapterDelegatesManager get() {
    Set<RecyclerViewAdapterDelegate<?, ?>> delegates = delegatesProvider.get();
    DefaultDelegatesManager manager = new DefaultDelegatesManager();
    // An empty set yields a manager with no delegates registered.
    for (RecyclerViewAdapterDelegate delegate : delegates) {
      manager.addDelegate(delegate);
    }
    return Preconditions.checkNotNullFromProvides(manager);
  }
}
