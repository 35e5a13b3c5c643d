/*
 * Dagger factory producing the RecyclerViewConfiguration for the media list by pairing a layout
 * manager with a ListDelegateAdapter of the same type the adapter factory produces. get() fetches
 * the layout manager first, then the adapter, and passes both through the static null-checked
 * helper to MediaListModule.provideRecyclerConfiguration.
 */
package com.jalnenix.fiba.screen.medialist;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaListModule_ProvideRecyclerConfigurationFactory implements Factory<RecyclerViewConfiguration> {
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<ListDelegateAdapter<Object>> feedAdapterProvider;

  public static RecyclerViewConfiguration provideRecyclerConfiguration(
      RecyclerView.LayoutManager layoutManager, ListDelegateAdapter<Object> feedAdapter) {
    // A null configuration returned by the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(MediaListModule.provideRecyclerConfiguration(layoutManager, feedAdapter));
  }

  @Override
  public final RecyclerViewConfiguration get() {
    return provideRecyclerConfiguration(layoutManagerProvider.get(), feedAdapterProvider.get());
  }
}
