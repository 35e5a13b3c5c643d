package com.jalnenix.ffcommon.base.activity.di;

/**
 * Holds the component that the screens hosted by it are injected from.
 */
public interface ComponentHolder<T> {

    T getComponent();
}
