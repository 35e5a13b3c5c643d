/*
 * Assembles the menu screen's RecyclerViewConfiguration from three inputs: a layout manager, the
 * MenuRecyclerAdapter and an item decoration. Each input is pulled from its own provider, and the
 * module's provideRecyclerConfiguration combines them. The adapter and decoration inputs match the
 * types produced by the recycler-adapter and item-decoration factories in this package.
 */
package com.jalnenix.fiba.screen.menu;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuScreenModule_ProvideRecyclerConfigurationFactory implements Factory<RecyclerViewConfiguration> {
  private final MenuScreenModule module;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<MenuRecyclerAdapter> adapterProvider;

  private final Provider<RecyclerView.ItemDecoration> dividerProvider;

  public MenuScreenModule_ProvideRecyclerConfigurationFactory(MenuScreenModule module,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<MenuRecyclerAdapter> adapterProvider,
      Provider<RecyclerView.ItemDecoration> dividerProvider) {
    this.module = module;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
    this.dividerProvider = dividerProvider;
  }

  @Override
  public RecyclerViewConfiguration get() {
    // Java evaluates arguments left to right, so the layout manager is obtained before the adapter
    // and then the decoration. A null configuration throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideRecyclerConfiguration(layoutManagerProvider.get(), adapterProvider.get(), dividerProvider.get()));
  }
}
