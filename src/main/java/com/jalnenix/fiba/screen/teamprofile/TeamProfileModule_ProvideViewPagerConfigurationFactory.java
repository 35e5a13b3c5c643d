/*
 * Builds the ViewPagerConfiguration for the team profile screen. It combines the
 * FragmentTabPagerAdapter<TeamFilter> binding with the ViewPagerOnPageChangeListener<TeamFilter>
 * binding through the module's static provideViewPagerConfiguration.
 */
package com.jalnenix.fiba.screen.teamprofile;

import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration;
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter;
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFilter;
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamProfileModule_ProvideViewPagerConfigurationFactory implements Factory<ViewPagerConfiguration> {
  private final TeamProfileModule module;

  private final Provider<FragmentTabPagerAdapter<TeamFilter>> adapterProvider;

  /**
   * The listener type is the one the page-listener factory produces, and that factory also takes
   * an adapter. Whether the listener and this configuration share one adapter instance depends on
   * how the two providers are scoped.
   */
  private final Provider<ViewPagerOnPageChangeListener<TeamFilter>> pageListenerProvider;

  public TeamProfileModule_ProvideViewPagerConfigurationFactory(TeamProfileModule module,
      Provider<FragmentTabPagerAdapter<TeamFilter>> adapterProvider,
      Provider<ViewPagerOnPageChangeListener<TeamFilter>> pageListenerProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.pageListenerProvider = pageListenerProvider;
  }

  @Override
  public ViewPagerConfiguration get() {
    // The adapter is resolved first, then the listener, on every call. A null configuration from
    // the module method throws.
    return Preconditions.checkNotNullFromProvides(TeamProfileModule.provideViewPagerConfiguration(adapterProvider.get(), pageListenerProvider.get()));
  }
}
