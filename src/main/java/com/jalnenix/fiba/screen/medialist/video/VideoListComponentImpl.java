package com.jalnenix.fiba.screen.medialist.video;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.medialist.MediaListContract;
import com.jalnenix.fiba.screen.medialist.MediaListInjection;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The video tab's subcomponent, written by hand in the form Dagger generates; a screen component
 * that is a VideoListParentComponent returns one from getVideoListComponent, with the video feed
 * of its screen. The presenter is scoped to the component (VideoListScreenScope).
 */
public final class VideoListComponentImpl implements VideoListComponent {
  private final Provider<Object> presenterProvider;
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public VideoListComponentImpl(VideoListModule module,
      Provider<MediaListContract.MediaListInteractor> interactorProvider,
      Provider<UriNavigationManager> navigationManagerProvider,
      Provider<AdmobLoader> admobLoaderProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    this.presenterProvider = DoubleCheck.provider(new VideoListModule_ProvideScreenPresenterFactory(
        module, interactorProvider, navigationManagerProvider, admobLoaderProvider));
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(VideoListFragment fragment) {
    MediaListInjection.injectMembers(fragment,
        (MediaListContract.Presenter) presenterProvider.get(), layoutManagerProvider.get());
  }
}
