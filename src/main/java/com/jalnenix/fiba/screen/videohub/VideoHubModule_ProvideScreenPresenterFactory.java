/*
 * Exposes the screen presenter under the VideoHubContract.Presenter interface by passing a
 * concrete VideoHubPresenter from its provider through the module's provideScreenPresenter method.
 */
package com.jalnenix.fiba.screen.videohub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoHubModule_ProvideScreenPresenterFactory implements Factory<VideoHubContract.Presenter> {
  private final VideoHubModule module;

  private final Provider<VideoHubPresenter> presenterProvider;

  public VideoHubModule_ProvideScreenPresenterFactory(VideoHubModule module,
      Provider<VideoHubPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VideoHubContract.Presenter get() {
    // checkNotNullFromProvides throws if provideScreenPresenter returns null, so consumers of the
    // contract type never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideScreenPresenter(presenterProvider.get()));
  }
}
