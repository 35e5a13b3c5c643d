package com.jalnenix.ffcommon.storage;

import rx.Observable;

/**
 * Typed key-value store. StorageNotificationSubscription treats the boolean returned by set as
 * whether the value was stored.
 */
public interface Storage {

    /**
     * @param key          Some key, that will be used to get stored data.
     * @param defaultValue Default value to return if no stored value found.
     * @return Value under the specific key, or default value if no value was stored under desired key.
     */
    <T> T get(String key, Class<T> clazz, T defaultValue);

    /**
     * Subscribe on future changes of the value under the {@code key}.
     */
    <T> Observable<T> observe(String key, Class<T> clazz);

    /**
     * Set {@code value} with the {@code key}.
     */
    <T> boolean set(String key, T value);
}
