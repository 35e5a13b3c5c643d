/*
 * Dagger factory that builds the AdapterDelegatesManager for the media list by handing a presenter
 * to MediaListModule.provideDelegatesManager; get() pulls the presenter from its provider and
 * defers to the static method.
 */
package com.jalnenix.fiba.screen.medialist;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaListModule_ProvideDelegatesManagerFactory implements Factory<AdapterDelegatesManager> {
  private Provider<MediaListContract.Presenter> presenterProvider;

  public static AdapterDelegatesManager provideDelegatesManager(
      MediaListContract.Presenter presenter) {
    // A null result from the module method raises an exception here, so callers never receive a
    // null manager.
    return Preconditions.checkNotNullFromProvides(MediaListModule.provideDelegatesManager(presenter));
  }

  @Override
  public final AdapterDelegatesManager get() {
    return provideDelegatesManager(presenterProvider.get());
  }
}
