package com.jalnenix.fiba.screen.medialist.allmedia;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.medialist.MediaListContract;
import com.jalnenix.fiba.screen.medialist.MediaListInjection;

import javax.inject.Provider;

/**
 * The all-media tab's subcomponent, written by hand in the form Dagger generates; a screen
 * component that is an AllMediaListParentComponent returns one from getMediaListComponent, with
 * the media feed of its screen.
 */
public final class AllMediaListComponentImpl implements AllMediaListComponent {
  private final Provider<MediaListContract.Presenter> presenterProvider;
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public AllMediaListComponentImpl(AllMediaListModule module,
      Provider<MediaListContract.MediaListInteractor> interactorProvider,
      Provider<UriNavigationManager> navigationManagerProvider,
      Provider<AdmobLoader> admobLoaderProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    this.presenterProvider = AllMediaListModule_ProvideMediaListPresenterFactory.create(module,
        interactorProvider, navigationManagerProvider, admobLoaderProvider);
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(AllMediaFragment fragment) {
    MediaListInjection.injectMembers(fragment, presenterProvider.get(),
        layoutManagerProvider.get());
  }
}
