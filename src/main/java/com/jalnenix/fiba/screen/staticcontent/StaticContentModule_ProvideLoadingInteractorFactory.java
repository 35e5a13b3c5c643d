/*
 * Exposes the asset-based static-content interactor as the LoadingInteractor contract. It passes
 * the AssetsStaticContentLoadingInteractor from its provider to the module's instance method
 * provideLoadingInteractor.
 */
package com.jalnenix.fiba.screen.staticcontent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StaticContentModule_ProvideLoadingInteractorFactory implements Factory<StaticContentContract.LoadingInteractor> {
    private final StaticContentModule module;
    /**
     * Asks for the concrete class, the same type that AssetsStaticContentLoadingInteractor_Factory
     * creates.
     */
    private final Provider<AssetsStaticContentLoadingInteractor> interactorProvider;

    private StaticContentModule_ProvideLoadingInteractorFactory(StaticContentModule module,
            Provider<AssetsStaticContentLoadingInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public StaticContentContract.LoadingInteractor get() {
        // Throws instead of returning null when provideLoadingInteractor gives nothing back.
        return Preconditions.checkNotNullFromProvides(module.provideLoadingInteractor(interactorProvider.get()));
    }

    /**
     * Stores the module and the provider without calling either.
     */
    public static StaticContentModule_ProvideLoadingInteractorFactory create(StaticContentModule module,
            Provider<AssetsStaticContentLoadingInteractor> interactorProvider) {
        return new StaticContentModule_ProvideLoadingInteractorFactory(module, interactorProvider);
    }
}
