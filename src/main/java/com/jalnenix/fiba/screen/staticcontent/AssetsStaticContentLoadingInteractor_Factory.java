/*
 * Creates an AssetsStaticContentLoadingInteractor from an Android Context, a Moshi instance and a
 * language String. Each value is read from its provider when get runs, and each call produces a
 * new interactor.
 */
package com.jalnenix.fiba.screen.staticcontent;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsStaticContentLoadingInteractor_Factory implements Factory<AssetsStaticContentLoadingInteractor> {
    private final Provider<Context> contextProvider;
    private final Provider<Moshi> moshiProvider;
    private final Provider<String> langProvider;

    /**
     * The constructor is private, so instances come only through the static create method.
     */
    private AssetsStaticContentLoadingInteractor_Factory(Provider<Context> contextProvider,
                                                         Provider<Moshi> moshiProvider,
                                                         Provider<String> langProvider) {
        this.contextProvider = contextProvider;
        this.moshiProvider = moshiProvider;
        this.langProvider = langProvider;
    }

    @Override
    public AssetsStaticContentLoadingInteractor get() {
        return new AssetsStaticContentLoadingInteractor(contextProvider.get(), moshiProvider.get(), langProvider.get());
    }

    /**
     * Static entry point that wraps the three providers without calling any of them.
     */
    public static AssetsStaticContentLoadingInteractor_Factory create(Provider<Context> contextProvider, Provider<Moshi> moshiProvider, Provider<String> langProvider) {
        return new AssetsStaticContentLoadingInteractor_Factory(contextProvider, moshiProvider, langProvider);
    }
}
