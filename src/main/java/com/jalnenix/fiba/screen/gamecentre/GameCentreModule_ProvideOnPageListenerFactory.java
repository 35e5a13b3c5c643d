/*
 * Builds the page change listener for the game centre view pager. Its inputs are a pager adapter
 * of GameCenterFilter tabs and the GameCentrePresenter, and construction is left to the module's
 * provideOnPageListener method.
 */
package com.jalnenix.fiba.screen.gamecentre;

import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter;
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFilter;
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameCentreModule_ProvideOnPageListenerFactory
    implements Factory<ViewPagerOnPageChangeListener<GameCenterFilter>> {
  private final GameCentreModule module;

  private final Provider<FragmentTabPagerAdapter<GameCenterFilter>> adapterProvider;

  private final Provider<GameCentrePresenter> presenterProvider;

  public GameCentreModule_ProvideOnPageListenerFactory(
      GameCentreModule module,
      Provider<FragmentTabPagerAdapter<GameCenterFilter>> adapterProvider,
      Provider<GameCentrePresenter> presenterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ViewPagerOnPageChangeListener<GameCenterFilter> get() {
    // The adapter is resolved before the presenter, and both are fetched again on each get(). The
    // ViewPagerConfiguration factory takes this listener alongside an adapter from the same
    // adapter binding.
    return Preconditions.checkNotNullFromProvides(
        module.provideOnPageListener(adapterProvider.get(), presenterProvider.get()));
  }
}
