/*
 * Assembles the paging list for any media list presenter and injects media list fragments, so the
 * component classes call it instead of wiring these pieces themselves. recyclerConfiguration
 * builds the delegates manager and the page scroll listener from the presenter. It then builds an
 * adapter from those two, and a configuration from the adapter and the given layout manager.
 */
package com.jalnenix.fiba.screen.medialist;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener;

/**
 * The MediaListModule bindings, written by hand in the form Dagger generates: the paging list of a
 * media list presenter, and the members of a media list fragment.
 */
public final class MediaListInjection {

  private MediaListInjection() {
  }

  /**
   * Nothing is cached here: each call goes through all four module methods again.
   */
  public static RecyclerViewConfiguration recyclerConfiguration(
      MediaListContract.Presenter presenter, RecyclerView.LayoutManager layoutManager) {
    AdapterDelegatesManager delegatesManager =
        MediaListModule_ProvideDelegatesManagerFactory.provideDelegatesManager(presenter);
    RecyclerViewOnScrollPageListener scrollListener =
        MediaListModule_ProvideScrollListenerFactory.provideScrollListener(presenter);
    ListDelegateAdapter<Object> adapter = MediaListModule_ProvideMediaListAdapterFactory
        .provideMediaListAdapter(delegatesManager, scrollListener);
    return MediaListModule_ProvideRecyclerConfigurationFactory.provideRecyclerConfiguration(
        layoutManager, adapter);
  }

  public static void injectMembers(MediaListFragment<?> fragment,
      MediaListContract.Presenter presenter, RecyclerView.LayoutManager layoutManager) {
    // The presenter is assigned before the configuration, and the configuration is built from that
    // same presenter.
    fragment.screenPresenter = presenter;
    fragment.setConfiguration(recyclerConfiguration(presenter, layoutManager));
  }
}
