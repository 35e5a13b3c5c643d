/*
 * Exposes a RegularSeasonPresenter as the RegularSeasonContract.Presenter interface by passing a
 * provided presenter through the stored module's provideScreenPresenter instance method.
 */
package com.jalnenix.fiba.screen.webview.regularseason;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegularSeasonModule_ProvideScreenPresenterFactory implements Factory<RegularSeasonContract.Presenter> {
  private final RegularSeasonModule module;
  private final Provider<RegularSeasonPresenter> presenterProvider;

  public RegularSeasonModule_ProvideScreenPresenterFactory(RegularSeasonModule module,
      Provider<RegularSeasonPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegularSeasonContract.Presenter get() {
    // The presenter is fetched before the module method runs; a null result makes
    // checkNotNullFromProvides throw a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(module.provideScreenPresenter(presenterProvider.get()));
  }
}
