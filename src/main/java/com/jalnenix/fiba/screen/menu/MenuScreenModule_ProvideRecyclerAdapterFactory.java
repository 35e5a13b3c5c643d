/*
 * Builds the MenuRecyclerAdapter from an AdapterDelegatesManager, and the module's
 * provideRecyclerAdapter does the building. The adapter therefore depends on whatever the
 * delegates-manager provider supplies.
 */
package com.jalnenix.fiba.screen.menu;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuScreenModule_ProvideRecyclerAdapterFactory implements Factory<MenuRecyclerAdapter> {
  private final MenuScreenModule module;

  private final Provider<AdapterDelegatesManager> delegatesManagerProvider;

  public MenuScreenModule_ProvideRecyclerAdapterFactory(MenuScreenModule module,
      Provider<AdapterDelegatesManager> delegatesManagerProvider) {
    this.module = module;
    this.delegatesManagerProvider = delegatesManagerProvider;
  }

  @Override
  public MenuRecyclerAdapter get() {
    // Each call first requests a delegates manager and then asks the module for an adapter. A null
    // adapter raises an exception here.
    return Preconditions.checkNotNullFromProvides(module.provideRecyclerAdapter(delegatesManagerProvider.get()));
  }
}
