/*
 * Exposes the concrete MenuScreenPresenter under the MenuScreenContract.Presenter interface by
 * passing it through the module's providePresenter.
 */
package com.jalnenix.fiba.screen.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuScreenModule_ProvidePresenterFactory implements Factory<MenuScreenContract.Presenter> {
  private final MenuScreenModule module;

  private final Provider<MenuScreenPresenter> presenterProvider;

  public MenuScreenModule_ProvidePresenterFactory(MenuScreenModule module,
      Provider<MenuScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MenuScreenContract.Presenter get() {
    // Whether repeated calls share one presenter depends only on the provider passed in, since
    // this factory keeps no instance. A null return throws.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(presenterProvider.get()));
  }
}
