/*
 * Builds the photo gallery screen's presenter, pager adapter and pager configuration and injects
 * them, after the base fields, into a GalleryScreenActivity. The presenter gets the gallery store,
 * analytics, sharing and a fade-out close command bound to the activity. The presenter and the
 * adapter are memoized, so the adapter handed to the activity is the same one the pager
 * configuration holds, and both feed from one presenter.
 */
package com.jalnenix.fiba.screen.gallery;

import android.os.Parcelable;

import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvideActionIntentSharingProviderFactory;
import com.jalnenix.ffcommon.base.adapter.ListDelegatePagerAdapter;
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration;
import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The photo gallery screen's component, written by hand in the form Dagger generates.
 */
public final class GalleryScreenComponentImpl extends BaseScreenComponentImpl
    implements GalleryScreenComponent {
  private final Provider<GalleryScreenContract.Presenter> presenterProvider;
  /**
   * Memoized with DoubleCheck: setAdapter and the pager configuration both read this provider, and
   * without the caching each read would go through the adapter factory separately.
   */
  private final Provider<ListDelegatePagerAdapter<Parcelable>> adapterProvider;
  private final Provider<ViewPagerConfiguration> pagerConfigurationProvider;

  private GalleryScreenComponentImpl(BootstrapComponentImpl bootstrap, GalleryScreenModule module) {
    super(bootstrap, module);
    this.presenterProvider = DoubleCheck.provider(
        new GalleryScreenModule_ProvideGalleryScreenPresenterFactory(module,
            new GalleryScreenPresenter_Factory(
                new GalleryScreenModule_ProvideConfigurationFactory(module),
                backNavigationListenerProvider,
                ActivityModule_ProvideActionIntentSharingProviderFactory.create(module,
                    activityProvider),
                new CloseFadeOutNavigationCommand_Factory(activityProvider),
                navigationPresenterProvider, bootstrap.analyticsTrackerProvider,
                bootstrap.galleryStoreProvider, resourcesProvider)));
    this.adapterProvider = DoubleCheck.provider(new GalleryScreenModule_ProvideAdapterFactory(
        module, presenterProvider, bootstrap.imageUrlBuilderProvider));
    // Not cached; it joins the memoized presenter and the shared adapter, and injectMembers reads
    // it once.
    this.pagerConfigurationProvider = new GalleryScreenModule_ProvideViewPagerConfigurationFactory(
        module, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(GalleryScreenActivity activity) {
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
    // The adapter set here is the same instance the pager configuration on the next line holds.
    activity.setAdapter(adapterProvider.get());
    activity.setPagerConfiguration(pagerConfigurationProvider.get());
  }

  public static final class Builder implements GalleryScreenComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private GalleryScreenModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    /**
     * Must be called before build, which passes the held module, null if never set, into the
     * constructor.
     */
    @Override
    public Builder activityModule(GalleryScreenModule module) {
      this.module = module;
      return this;
    }

    @Override
    public GalleryScreenComponent build() {
      return new GalleryScreenComponentImpl(bootstrap, module);
    }
  }
}
