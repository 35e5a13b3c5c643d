/*
 * Dagger factory for the media list's ListDelegateAdapter of Object, which MediaListModule builds
 * from a delegates manager and a paging scroll listener. get() resolves the manager first and the
 * listener second, then calls the static provide method. That method checks the module's result
 * for null.
 */
package com.jalnenix.fiba.screen.medialist;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaListModule_ProvideMediaListAdapterFactory implements Factory<ListDelegateAdapter<Object>> {
  private Provider<AdapterDelegatesManager> delegatesManagerProvider;

  private Provider<RecyclerViewOnScrollPageListener> scrollListenerProvider;

  public static ListDelegateAdapter<Object> provideMediaListAdapter(
      AdapterDelegatesManager delegatesManager,
      RecyclerViewOnScrollPageListener scrollListener) {
    // A null from the module method raises an exception here instead of reaching consumers, such
    // as the recycler configuration factory that takes this adapter type.
    return Preconditions.checkNotNullFromProvides(MediaListModule.provideMediaListAdapter(delegatesManager, scrollListener));
  }

  @Override
  public final ListDelegateAdapter<Object> get() {
    return provideMediaListAdapter(delegatesManagerProvider.get(), scrollListenerProvider.get());
  }
}
