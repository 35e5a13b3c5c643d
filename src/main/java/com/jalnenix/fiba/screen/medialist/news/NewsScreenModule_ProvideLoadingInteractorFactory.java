/*
 * Dagger factory that exposes a NewsScreenLoadingInteractor as the generic
 * MediaListContract.MediaListInteractor: get() obtains the concrete interactor and passes it
 * through the static NewsScreenModule.provideLoadingInteractor.
 */
package com.jalnenix.fiba.screen.medialist.news;

import com.jalnenix.fiba.screen.medialist.MediaListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsScreenModule_ProvideLoadingInteractorFactory implements Factory<MediaListContract.MediaListInteractor> {
  private final NewsScreenModule module;

  private final Provider<NewsScreenLoadingInteractor> interactorProvider;

  public NewsScreenModule_ProvideLoadingInteractorFactory(NewsScreenModule module,
      Provider<NewsScreenLoadingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public final MediaListContract.MediaListInteractor get() {
    // A null return from the module method raises an exception before any consumer, such as the
    // news presenter factory, receives it.
    return Preconditions.checkNotNullFromProvides(
        NewsScreenModule.provideLoadingInteractor(interactorProvider.get()));
  }
}
