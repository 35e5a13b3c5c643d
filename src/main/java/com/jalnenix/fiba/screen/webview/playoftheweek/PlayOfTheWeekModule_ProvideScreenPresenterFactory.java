/*
 * Exposes PlayOfTheWeekPresenter as PlayOfTheWeekContract.Presenter by routing the provider's
 * instance through the module's provideScreenPresenter method.
 */
package com.jalnenix.fiba.screen.webview.playoftheweek;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayOfTheWeekModule_ProvideScreenPresenterFactory implements Factory<PlayOfTheWeekContract.Presenter> {
  private final PlayOfTheWeekModule module;

  private final Provider<PlayOfTheWeekPresenter> presenterProvider;

  public PlayOfTheWeekModule_ProvideScreenPresenterFactory(PlayOfTheWeekModule module,
      Provider<PlayOfTheWeekPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PlayOfTheWeekContract.Presenter get() {
    // checkNotNullFromProvides guarantees a non-null result or an exception, so consumers of the
    // contract type can rely on a value.
    return Preconditions.checkNotNullFromProvides(module.provideScreenPresenter(presenterProvider.get()));
  }
}
