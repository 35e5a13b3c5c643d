/*
 * Supplies the game centre pager adapter under the generic
 * FragmentTabPagerAdapter<GameCenterFilter> type. The concrete GameCenterFiltersPagerAdapter is
 * passed through the module's providePagerAdapter method.
 */
package com.jalnenix.fiba.screen.gamecentre;

import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter;
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFilter;
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFiltersPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameCentreModule_ProvidePagerAdapterFactory
    implements Factory<FragmentTabPagerAdapter<GameCenterFilter>> {
  private final GameCentreModule module;

  private final Provider<GameCenterFiltersPagerAdapter> adapterProvider;

  public GameCentreModule_ProvidePagerAdapterFactory(
      GameCentreModule module, Provider<GameCenterFiltersPagerAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public FragmentTabPagerAdapter<GameCenterFilter> get() {
    // Both the page listener factory and the view pager configuration factory depend on this
    // binding. A null here becomes a NullPointerException before either of them is built.
    return Preconditions.checkNotNullFromProvides(
        module.providePagerAdapter(adapterProvider.get()));
  }
}
