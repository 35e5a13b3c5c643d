/*
 * Combines the static-content adapter and a layout manager into a RecyclerViewConfiguration
 * through the module's instance method provideRecyclerConfiguration. The adapter provider is typed
 * as RecyclerView.Adapter<?>, the type that StaticContentModule_ProvideAdapterFactory supplies.
 * Resolving the adapter can therefore in turn require the delegates manager and the presenter.
 */
package com.jalnenix.fiba.screen.staticcontent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StaticContentModule_ProvideRecyclerConfigurationFactory
    implements Factory<RecyclerViewConfiguration> {
    private final StaticContentModule module;
    private final Provider<RecyclerView.Adapter<?>> adapterProvider;
    private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    private StaticContentModule_ProvideRecyclerConfigurationFactory(StaticContentModule module,
            Provider<RecyclerView.Adapter<?>> adapterProvider,
            Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    @Override
    public RecyclerViewConfiguration get() {
        // The adapter is obtained before the layout manager, and a null configuration throws.
        return Preconditions.checkNotNullFromProvides(module.provideRecyclerConfiguration(adapterProvider.get(),
                layoutManagerProvider.get()));
    }

    /**
     * Static wrapper around the private constructor, which nothing else can reach.
     */
    public static StaticContentModule_ProvideRecyclerConfigurationFactory create(StaticContentModule module,
            Provider<RecyclerView.Adapter<?>> adapterProvider,
            Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
        return new StaticContentModule_ProvideRecyclerConfigurationFactory(module, adapterProvider,
                layoutManagerProvider);
    }
}
