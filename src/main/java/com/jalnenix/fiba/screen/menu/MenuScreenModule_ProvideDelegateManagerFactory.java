/*
 * Supplies the menu screen's AdapterDelegatesManager as a Dagger Factory. On each request it takes
 * a MenuScreenPresenter from its provider and hands it to the module's provideDelegateManager.
 */
package com.jalnenix.fiba.screen.menu;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuScreenModule_ProvideDelegateManagerFactory implements Factory<AdapterDelegatesManager> {
  private final MenuScreenModule module;

  private final Provider<MenuScreenPresenter> presenterProvider;

  public MenuScreenModule_ProvideDelegateManagerFactory(MenuScreenModule module,
      Provider<MenuScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AdapterDelegatesManager get() {
    // A null result from the module method makes checkNotNullFromProvides throw, so callers never
    // receive null. Nothing is cached here, so the module method runs on every call.
    return Preconditions.checkNotNullFromProvides(module.provideDelegateManager(presenterProvider.get()));
  }
}
