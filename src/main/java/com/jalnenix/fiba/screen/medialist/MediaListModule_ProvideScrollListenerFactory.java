/*
 * Dagger factory for the media list's paging scroll listener, which MediaListModule builds from
 * the screen presenter; get() obtains the presenter and forwards it to the static null-checked
 * provide method.
 */
package com.jalnenix.fiba.screen.medialist;

import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaListModule_ProvideScrollListenerFactory implements Factory<RecyclerViewOnScrollPageListener> {
  private Provider<MediaListContract.Presenter> presenterProvider;

  public static RecyclerViewOnScrollPageListener provideScrollListener(
      MediaListContract.Presenter presenter) {
    // A null from the module fails here rather than later in the adapter factory, which takes this
    // listener type.
    return Preconditions.checkNotNullFromProvides(MediaListModule.provideScrollListener(presenter));
  }

  @Override
  public final RecyclerViewOnScrollPageListener get() {
    return provideScrollListener(presenterProvider.get());
  }
}
