/*
 * Assembles the ViewPagerConfiguration for the player profile screen from the PlayerFilter tab
 * adapter and the page-change listener, both taken from providers and combined by the static
 * PlayerProfileModule.provideViewPagerConfiguration method.
 */
package com.jalnenix.fiba.screen.playerprofile;

import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration;
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter;
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFilter;
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerProfileModule_ProvideViewPagerConfigurationFactory implements Factory<ViewPagerConfiguration> {
  private final PlayerProfileModule module;

  private final Provider<FragmentTabPagerAdapter<PlayerFilter>> adapterProvider;

  private final Provider<ViewPagerOnPageChangeListener<PlayerFilter>> pageListenerProvider;

  public PlayerProfileModule_ProvideViewPagerConfigurationFactory(PlayerProfileModule module,
      Provider<FragmentTabPagerAdapter<PlayerFilter>> adapterProvider,
      Provider<ViewPagerOnPageChangeListener<PlayerFilter>> pageListenerProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.pageListenerProvider = pageListenerProvider;
  }

  @Override
  public ViewPagerConfiguration get() {
    // The adapter is requested before the listener; whether the listener's own adapter is the same
    // object as this one depends on how the adapter binding is scoped, since each provider call
    // may build a new instance. A null configuration triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlayerProfileModule.provideViewPagerConfiguration(adapterProvider.get(), pageListenerProvider.get()));
  }
}
