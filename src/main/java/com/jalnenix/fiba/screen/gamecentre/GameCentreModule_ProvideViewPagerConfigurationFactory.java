/*
 * Assembles the ViewPagerConfiguration for the game centre screen from the tab pager adapter and
 * its page change listener, passing both to the module's provideViewPagerConfiguration method. It
 * is the last step of a chain. The adapter comes from the pager adapter binding, while the
 * listener is itself built from an adapter and the presenter.
 */
package com.jalnenix.fiba.screen.gamecentre;

import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration;
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter;
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFilter;
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameCentreModule_ProvideViewPagerConfigurationFactory
    implements Factory<ViewPagerConfiguration> {
  private final GameCentreModule module;

  private final Provider<FragmentTabPagerAdapter<GameCenterFilter>> adapterProvider;

  private final Provider<ViewPagerOnPageChangeListener<GameCenterFilter>> pageListenerProvider;

  public GameCentreModule_ProvideViewPagerConfigurationFactory(
      GameCentreModule module,
      Provider<FragmentTabPagerAdapter<GameCenterFilter>> adapterProvider,
      Provider<ViewPagerOnPageChangeListener<GameCenterFilter>> pageListenerProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.pageListenerProvider = pageListenerProvider;
  }

  @Override
  public ViewPagerConfiguration get() {
    // The adapter is resolved before the listener, and the listener's own factory requests an
    // adapter again. Whether the two are the same instance depends on how the adapter binding is
    // scoped.
    return Preconditions.checkNotNullFromProvides(
        module.provideViewPagerConfiguration(adapterProvider.get(), pageListenerProvider.get()));
  }
}
