/*
 * Supplies the static-content RecyclerView adapter. It takes an AdapterDelegatesManager from its
 * provider and passes it to provideAdapter on the held StaticContentModule. Because provideAdapter
 * is an instance method, the stored module reference is needed here.
 */
package com.jalnenix.fiba.screen.staticcontent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StaticContentModule_ProvideAdapterFactory implements Factory<RecyclerView.Adapter<?>> {
    private final StaticContentModule module;
    private final Provider<AdapterDelegatesManager> delegatesManagerProvider;

    private StaticContentModule_ProvideAdapterFactory(StaticContentModule module, Provider<AdapterDelegatesManager> delegatesManagerProvider) {
        this.module = module;
        this.delegatesManagerProvider = delegatesManagerProvider;
    }

    @Override
    public RecyclerView.Adapter<?> get() {
        // A null adapter from provideAdapter raises an exception here.
        return Preconditions.checkNotNullFromProvides(module.provideAdapter(delegatesManagerProvider.get()));
    }

    /**
     * The only way to build this factory, since the constructor is private.
     */
    public static StaticContentModule_ProvideAdapterFactory create(StaticContentModule module, Provider<AdapterDelegatesManager> delegatesManagerProvider) {
        return new StaticContentModule_ProvideAdapterFactory(module, delegatesManagerProvider);
    }
}
