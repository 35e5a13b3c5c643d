/*
 * Supplies the ViewPager page-change listener for the PlayerFilter tabs: get() obtains the
 * FragmentTabPagerAdapter for PlayerFilter and the PlayerProfilePresenter from their providers and
 * hands both to the static PlayerProfileModule.provideOnPageListener method.
 */
package com.jalnenix.fiba.screen.playerprofile;

import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter;
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFilter;
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerProfileModule_ProvideOnPageListenerFactory implements Factory<ViewPagerOnPageChangeListener<PlayerFilter>> {
  private final PlayerProfileModule module;

  private final Provider<FragmentTabPagerAdapter<PlayerFilter>> adapterProvider;

  private final Provider<PlayerProfilePresenter> presenterProvider;

  public PlayerProfileModule_ProvideOnPageListenerFactory(PlayerProfileModule module,
      Provider<FragmentTabPagerAdapter<PlayerFilter>> adapterProvider,
      Provider<PlayerProfilePresenter> presenterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ViewPagerOnPageChangeListener<PlayerFilter> get() {
    // The adapter is fetched before the presenter; the module method's result must be non-null, or
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlayerProfileModule.provideOnPageListener(adapterProvider.get(), presenterProvider.get()));
  }
}
