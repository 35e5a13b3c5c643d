/*
 * Dagger factory that builds a new MediaListPresenter on every get() call. It takes the
 * interactor, navigation manager and ad loader from their providers and fixes includeYoutubeVideos
 * to BuildConfig.YOUTUBE_ALLOWED. The result is exposed only as the MediaListContract.Presenter
 * interface, and instances come only from create because the constructor is private.
 */
package com.jalnenix.fiba.screen.medialist.allmedia

import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.medialist.MediaListContract
import com.jalnenix.fiba.screen.medialist.MediaListPresenter

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class AllMediaListModule_ProvideMediaListPresenterFactory private constructor(
    private val module: AllMediaListModule,
    private val loadingInteractorProvider: Provider<MediaListContract.MediaListInteractor>,
    private val uriNavigationManagerProvider: Provider<UriNavigationManager>,
    private val admobLoaderProvider: Provider<AdmobLoader>
) : Factory<MediaListContract.Presenter> {

    /**
     * Nothing is cached here, so two get() calls yield two separate presenters;
     * checkNotNullFromProvides throws if the built value is null.
     */
    override fun get(): MediaListContract.Presenter = Preconditions.checkNotNullFromProvides<MediaListContract.Presenter>(
            MediaListPresenter(
                    loadingInteractorProvider.get(),
                    uriNavigationManagerProvider.get(),
                    admobLoaderProvider.get(),
                    BuildConfig.YOUTUBE_ALLOWED
            )
    )!!

    companion object {

        @JvmStatic
        fun create(
            module: AllMediaListModule,
            loadingInteractorProvider: Provider<MediaListContract.MediaListInteractor>,
            uriNavigationManagerProvider: Provider<UriNavigationManager>,
            admobLoaderProvider: Provider<AdmobLoader>
        ): AllMediaListModule_ProvideMediaListPresenterFactory = AllMediaListModule_ProvideMediaListPresenterFactory(
                module,
                loadingInteractorProvider,
                uriNavigationManagerProvider,
                admobLoaderProvider
        )
    }
}
