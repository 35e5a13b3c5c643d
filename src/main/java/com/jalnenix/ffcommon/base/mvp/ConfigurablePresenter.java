/*
 * Holds the Parcelable configuration given at construction; updateConfiguration replaces it, so
 * MvpFragment saves the latest value through getConfiguration.
 */
package com.jalnenix.ffcommon.base.mvp;

import android.os.Parcelable;

public abstract class ConfigurablePresenter<V extends ScreenView, T extends Parcelable>
        extends BasePresenter<V> implements Configurable<T> {

    private T configuration;

    public ConfigurablePresenter(T configuration) {
        this.configuration = configuration;
    }

    public void updateConfiguration(T configuration) {
        this.configuration = configuration;
    }

    @Override
    public T getConfiguration() {
        return configuration;
    }
}
