/*
 * Dagger factory that binds the MediaListInteractor interface to CategoryVideoLoadingInteractor by
 * returning whatever the concrete provider gives, checked to be non-null. Instances come only from
 * create because the constructor is private.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo

import com.jalnenix.fiba.screen.medialist.MediaListContract

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class CategoryVideoModule_ProvideLoadingInteractorFactory private constructor(
    private val module: CategoryVideoModule,
    private val interactorProvider: Provider<CategoryVideoLoadingInteractor>
) : Factory<MediaListContract.MediaListInteractor> {

    /**
     * Each call asks the provider again, so whether instances are shared depends on that provider.
     */
    override fun get(): MediaListContract.MediaListInteractor = Preconditions.checkNotNullFromProvides<MediaListContract.MediaListInteractor>(
            interactorProvider.get()
    )!!

    companion object {

        @JvmStatic
        fun create(
            module: CategoryVideoModule,
            interactorProvider: Provider<CategoryVideoLoadingInteractor>
        ): CategoryVideoModule_ProvideLoadingInteractorFactory = CategoryVideoModule_ProvideLoadingInteractorFactory(
                module,
                interactorProvider
        )
    }
}
