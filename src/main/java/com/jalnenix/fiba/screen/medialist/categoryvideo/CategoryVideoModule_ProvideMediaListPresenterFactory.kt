/*
 * Builds the media list presenter for the category video screen as a Dagger Factory. create
 * bundles the module with five providers, and each get call pulls one value from every provider
 * and builds a new MediaListPagingPresenter fixed to the VIDEOS media type.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo

import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.medialist.MediaListContract
import com.jalnenix.fiba.screen.medialist.MediaListPagingPresenter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class CategoryVideoModule_ProvideMediaListPresenterFactory private constructor(private val module:CategoryVideoModule,private val interactorProvider:Provider<MediaListContract.MediaListInteractor>,private val managerProvider:Provider<UriNavigationManager>,private val pageSizeProvider:Provider<Int>,private val admobLoaderProvider:Provider<AdmobLoader>,private val trackerProvider:Provider<FibaAnalyticsTracker>):Factory<Any>{
/**
 * Nothing is cached, so every call returns a new presenter. The includeYoutubeVideos flag is read
 * from module.configuration at call time, not when create runs. checkNotNullFromProvides throws on
 * a null result, which a constructor call cannot produce.
 */
override fun get():Any=Preconditions.checkNotNullFromProvides<MediaListContract.Presenter>(MediaListPagingPresenter(interactorProvider.get(),managerProvider.get(),pageSizeProvider.get(),admobLoaderProvider.get(),trackerProvider.get(),MediaListContract.MediaType.VIDEOS,module.configuration.includeYoutubeVideos))
companion object{
@JvmStatic
fun create(module:CategoryVideoModule,interactorProvider:Provider<MediaListContract.MediaListInteractor>,managerProvider:Provider<UriNavigationManager>,pageSizeProvider:Provider<Int>,admobLoaderProvider:Provider<AdmobLoader>,trackerProvider:Provider<FibaAnalyticsTracker>):CategoryVideoModule_ProvideMediaListPresenterFactory=CategoryVideoModule_ProvideMediaListPresenterFactory(module,interactorProvider,managerProvider,pageSizeProvider,admobLoaderProvider,trackerProvider)
}
}
