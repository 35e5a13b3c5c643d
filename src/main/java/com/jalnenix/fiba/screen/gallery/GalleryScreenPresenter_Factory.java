/*
 * Constructs a new GalleryScreenPresenter on each get call by resolving eight providers and
 * passing their values straight to the presenter constructor. The configuration type matches what
 * the module's configuration factory yields, and the close command type matches what
 * CloseFadeOutNavigationCommand_Factory builds. Gallery data is reached through a Store keyed by
 * String.
 */
package com.jalnenix.fiba.screen.gallery;

import android.content.res.Resources;

import com.nytimes.android.external.store.base.impl.Store;
import com.jalnenix.common.social.sharing.SharingProvider;
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.FibaNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;

import dagger.internal.Factory;

import io.swagger.client.model.GalleryProfile;

import javax.inject.Provider;

public final class GalleryScreenPresenter_Factory implements Factory<GalleryScreenPresenter> {
  private final Provider<GalleryScreenConfiguration> configurationProvider;

  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<SharingProvider> sharingProvider;

  private final Provider<CloseFadeOutNavigationCommand> closeNavigationCommandProvider;

  private final Provider<FibaNavigationPresenter> navigationPresenterProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  /**
   * A Store keyed by String that yields GalleryProfile values; the presenter receives the store
   * itself, so no gallery loading happens in this factory.
   */
  private final Provider<Store<GalleryProfile, String>> galleryStoreProvider;

  private final Provider<Resources> resourcesProvider;

  public GalleryScreenPresenter_Factory(Provider<GalleryScreenConfiguration> configurationProvider, Provider<BackNavigationListener> backNavigationListenerProvider, Provider<SharingProvider> sharingProvider, Provider<CloseFadeOutNavigationCommand> closeNavigationCommandProvider, Provider<FibaNavigationPresenter> navigationPresenterProvider, Provider<FibaAnalyticsTracker> analyticsTrackerProvider, Provider<Store<GalleryProfile, String>> galleryStoreProvider, Provider<Resources> resourcesProvider) {  
    this.configurationProvider = configurationProvider;
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.sharingProvider = sharingProvider;
    this.closeNavigationCommandProvider = closeNavigationCommandProvider;
    this.navigationPresenterProvider = navigationPresenterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.galleryStoreProvider = galleryStoreProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GalleryScreenPresenter get() {  
    // Arguments must stay in the presenter constructor's order. All eight types differ, so a
    // swapped argument is caught by type checking.
    return new GalleryScreenPresenter(configurationProvider.get(), backNavigationListenerProvider.get(), sharingProvider.get(), closeNavigationCommandProvider.get(), navigationPresenterProvider.get(), analyticsTrackerProvider.get(), galleryStoreProvider.get(), resourcesProvider.get());
  }
}
