/*
 * Video list screen module that reuses the media list bindings and overrides the presenter
 * provider, so the video screen gets a MediaListPresenter built with the BuildConfig YouTube flag.
 */
package com.jalnenix.fiba.screen.medialist.video

import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.medialist.MediaListContract
import com.jalnenix.fiba.screen.medialist.MediaListModule
import com.jalnenix.fiba.screen.medialist.MediaListPresenter

import dagger.Module
import dagger.Provides

@Module
class VideoListModule : MediaListModule() {

    /**
     * Screen-scoped, so one presenter instance is shared within the video list scope;
     * YOUTUBE_ALLOWED is passed as the last constructor argument.
     */
    @Provides
    @VideoListScreenScope
    override fun provideScreenPresenter(
        loadingInteractor: MediaListContract.MediaListInteractor, uriNavigationManager: UriNavigationManager,
        admobLoader: AdmobLoader
    ): MediaListContract.Presenter {
        return MediaListPresenter(
            loadingInteractor, uriNavigationManager, admobLoader,
            BuildConfig.YOUTUBE_ALLOWED
        )
    }
}
