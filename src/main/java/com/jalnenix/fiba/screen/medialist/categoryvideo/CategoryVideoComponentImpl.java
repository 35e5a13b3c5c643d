/*
 * Wires a video category tab: the constructor builds a loading interactor from the module's
 * category, its include-LBTV-videos flag and the parent's video store, then wraps it in the
 * module's interactor binding. From that binding it makes a presenter provider, adding navigation,
 * page size, ad loader and analytics. injectMembers casts the presenter and passes it, with the
 * parent's layout manager, to MediaListInjection, which sets the presenter and the list
 * configuration on the fragment.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.medialist.MediaListContract;
import com.jalnenix.fiba.screen.medialist.MediaListInjection;

import com.nytimes.android.external.store.base.impl.Store;

import io.swagger.client.model.MediaItem;

import java.util.List;

import javax.inject.Provider;

/**
 * A video category tab's subcomponent, written by hand in the form Dagger generates; a screen
 * component that is a CategoryVideoParentComponent returns one from getCategoryVideoComponent.
 */
public final class CategoryVideoComponentImpl implements CategoryVideoComponent {
  /**
   * Typed as Object, so injectMembers casts to MediaListContract.Presenter, and a value of another
   * type would throw ClassCastException there.
   */
  private final Provider<Object> presenterProvider;
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public CategoryVideoComponentImpl(CategoryVideoModule module,
      Provider<Store<List<MediaItem>, CategoryPage>> videoStoreProvider,
      Provider<UriNavigationManager> navigationManagerProvider,
      Provider<Integer> pageSizeProvider,
      Provider<AdmobLoader> admobLoaderProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    Provider<CategoryVideoLoadingInteractor> interactorProvider =
        CategoryVideoLoadingInteractor_Factory.create(
            CategoryVideoModule_ProvideCategoryFactory.create(module), videoStoreProvider,
            CategoryVideoModule_ProvideIncludeLbtvVideosFactory.create(module));
    // No DoubleCheck here, so each get runs the factory again rather than reusing a presenter.
    this.presenterProvider = CategoryVideoModule_ProvideMediaListPresenterFactory.create(module,
        CategoryVideoModule_ProvideLoadingInteractorFactory.create(module, interactorProvider),
        navigationManagerProvider, pageSizeProvider, admobLoaderProvider,
        analyticsTrackerProvider);
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(CategoryVideoFragment fragment) {
    MediaListInjection.injectMembers(fragment,
        (MediaListContract.Presenter) presenterProvider.get(), layoutManagerProvider.get());
  }
}
