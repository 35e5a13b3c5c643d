/*
 * Produces the AdapterDelegatesManager for the static-content list by giving the screen presenter,
 * taken from its provider, to the module's instance method provideDelegateManager. Its output type
 * matches what StaticContentModule_ProvideAdapterFactory's provider asks for.
 */
package com.jalnenix.fiba.screen.staticcontent;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StaticContentModule_ProvideDelegateManagerFactory implements Factory<AdapterDelegatesManager> {
    private final StaticContentModule module;
    private final Provider<StaticContentContract.Presenter> presenterProvider;

    private StaticContentModule_ProvideDelegateManagerFactory(StaticContentModule module, Provider<StaticContentContract.Presenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AdapterDelegatesManager get() {
        // The presenter is fetched on every call, and a null manager throws.
        return Preconditions.checkNotNullFromProvides(module.provideDelegateManager(presenterProvider.get()));
    }

    /**
     * The only construction path, because the constructor is private.
     */
    public static StaticContentModule_ProvideDelegateManagerFactory create(StaticContentModule module,
            Provider<StaticContentContract.Presenter> presenterProvider) {
        return new StaticContentModule_ProvideDelegateManagerFactory(module, presenterProvider);
    }
}
