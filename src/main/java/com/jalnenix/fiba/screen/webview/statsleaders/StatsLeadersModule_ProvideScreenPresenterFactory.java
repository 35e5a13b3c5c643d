/*
 * Exposes a StatsLeadersPresenter as the StatsLeadersContract.Presenter interface by passing a
 * provided presenter through the stored module's provideScreenPresenter instance method.
 */
package com.jalnenix.fiba.screen.webview.statsleaders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatsLeadersModule_ProvideScreenPresenterFactory implements Factory<StatsLeadersContract.Presenter> {
  private final StatsLeadersModule module;
  private final Provider<StatsLeadersPresenter> presenterProvider;

  public StatsLeadersModule_ProvideScreenPresenterFactory(StatsLeadersModule module,
      Provider<StatsLeadersPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StatsLeadersContract.Presenter get() {
    // The presenter provider runs first; a null from the module method makes
    // checkNotNullFromProvides throw a NullPointerException rather than inject null.
    return Preconditions.checkNotNullFromProvides(module.provideScreenPresenter(presenterProvider.get()));
  }
}
