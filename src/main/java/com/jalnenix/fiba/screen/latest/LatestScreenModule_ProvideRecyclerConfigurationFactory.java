/*
 * Assembles the RecyclerView configuration for the latest screen from four parts: the list
 * adapter, the adapter delegates manager, a layout manager and a scroll listener. get() fetches
 * each part from its own provider and hands all four to the module's static
 * provideRecyclerConfiguration.
 */
package com.jalnenix.fiba.screen.latest;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LatestScreenModule_ProvideRecyclerConfigurationFactory implements Factory<RecyclerViewConfiguration> {
  private final LatestScreenModule module;

  private final Provider<ListDelegateAdapter<Object>> adapterProvider;

  private final Provider<AdapterDelegatesManager> delegatesManagerProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<RecyclerView.OnScrollListener> scrollListenerProvider;

  public LatestScreenModule_ProvideRecyclerConfigurationFactory(LatestScreenModule module,
      Provider<ListDelegateAdapter<Object>> adapterProvider,
      Provider<AdapterDelegatesManager> delegatesManagerProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<RecyclerView.OnScrollListener> scrollListenerProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.delegatesManagerProvider = delegatesManagerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.scrollListenerProvider = scrollListenerProvider;
  }

  @Override
  public RecyclerViewConfiguration get() {
    // All four providers are read on every call, in the order the module method takes its
    // arguments. Whether the same adapter or listener comes back each time depends on how those
    // providers are bound. A null configuration makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(
        LatestScreenModule.provideRecyclerConfiguration(adapterProvider.get(), delegatesManagerProvider.get(), layoutManagerProvider.get(), scrollListenerProvider.get()));
  }
}
