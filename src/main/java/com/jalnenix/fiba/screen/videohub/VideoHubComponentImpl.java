/*
 * Wires the video hub screen: a memoized presenter fed by the media categories store and the
 * language, and a pager configuration around a memoized pager adapter built from the fragment
 * manager and resources. injectMembers gives both to VideoHubActivity after the base injection.
 * getCategoryVideoComponent lets each category tab obtain its own component through a base-class
 * helper.
 */
package com.jalnenix.fiba.screen.videohub;

import androidx.viewpager.widget.PagerAdapter;

import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration;
import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoComponent;
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoModule;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The video hub's component, written by hand in the form Dagger generates; it also builds the
 * components of its category tabs.
 */
public final class VideoHubComponentImpl extends BaseScreenComponentImpl
    implements VideoHubComponent {
  private final Provider<VideoHubContract.Presenter> presenterProvider;
  private final Provider<ViewPagerConfiguration> pagerConfigurationProvider;

  private VideoHubComponentImpl(BootstrapComponentImpl bootstrap, VideoHubModule module) {
    super(bootstrap, module);
    // One presenter per component, returned again on every injectMembers call on it.
    this.presenterProvider = DoubleCheck.provider(new VideoHubModule_ProvideScreenPresenterFactory(
        module, new VideoHubPresenter_Factory(backNavigationListenerProvider,
            navigationPresenterProvider, bottomNavigationPresenterProvider,
            bootstrap.mediaCategoriesStoreProvider, bootstrap.languageProvider,
            bootstrap.analyticsTrackerProvider)));
    // Memoized so repeated gets of the pager configuration wrap the same adapter.
    Provider<PagerAdapter> pagerAdapterProvider = DoubleCheck.provider(
        new VideoHubModule_ProvidePagerAdapterFactory(module,
            new VideoHubPagerAdapter_Factory(fragmentManagerProvider, resourcesProvider)));
    // The configuration provider is not cached itself; only the adapter inside it is.
    this.pagerConfigurationProvider =
        new VideoHubModule_ProvidePagerConfigurationFactory(module, pagerAdapterProvider);
  }

  @Override
  public void injectMembers(VideoHubActivity activity) {
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
    activity.pagerConfiguration = pagerConfigurationProvider.get();
  }

  @Override
  public CategoryVideoComponent getCategoryVideoComponent(CategoryVideoModule module) {
    // Only the tab's module is passed; everything else the tab component uses comes through the
    // base-class helper.
    return categoryVideoComponent(module);
  }

  public static final class Builder implements VideoHubComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private VideoHubModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(VideoHubModule module) {
      this.module = module;
      return this;
    }

    @Override
    public VideoHubComponent build() {
      return new VideoHubComponentImpl(bootstrap, module);
    }
  }
}
