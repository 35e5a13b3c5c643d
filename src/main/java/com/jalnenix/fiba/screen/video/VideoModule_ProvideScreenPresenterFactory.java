/*
 * Exposes a VideoPresenter under the VideoContract.Presenter interface through the static
 * VideoModule.provideScreenPresenter method.
 */
package com.jalnenix.fiba.screen.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoModule_ProvideScreenPresenterFactory implements Factory<VideoContract.Presenter> {
  private final VideoModule module;

  private final Provider<VideoPresenter> presenterProvider;

  public VideoModule_ProvideScreenPresenterFactory(VideoModule module,
      Provider<VideoPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VideoContract.Presenter get() {
    // The concrete presenter is resolved from its provider and passed through the module method. A
    // null result from that method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VideoModule.provideScreenPresenter(presenterProvider.get()));
  }
}
