/*
 * Factory that builds the video list presenter by pulling each dependency from its Provider and
 * handing them to VideoListModule.provideScreenPresenter.
 */
package com.jalnenix.fiba.screen.medialist.video

import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.medialist.MediaListContract

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class VideoListModule_ProvideScreenPresenterFactory(
    private val module: VideoListModule,
    private val loadingInteractorProvider: Provider<MediaListContract.MediaListInteractor>,
    private val uriNavigationManagerProvider: Provider<UriNavigationManager>,
    private val admobLoaderProvider: Provider<AdmobLoader>
) : Factory<Any> {

    /**
     * Each call resolves the dependencies from the providers again and delegates to the module; a
     * null result from the module throws instead of being returned.
     */
    override fun get(): Any {
        return Preconditions.checkNotNullFromProvides(
            module.provideScreenPresenter(
                loadingInteractorProvider.get(), uriNavigationManagerProvider.get(), admobLoaderProvider.get()
            )
        )
    }
}
