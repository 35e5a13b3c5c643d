package com.jalnenix.fiba.storage

import kotlin.reflect.KMutableProperty1
import rx.functions.Func1

/** Falls back to the property's current value when the stored value is missing. */
internal class ObserveFallback<T>(private val delegate: StoragePropertyDelegate,
                                  private val property: KMutableProperty1<StoragePropertyDelegate, T>
) : Func1<T?, T>{
    /**
     * Non-null values pass through unchanged. Only null triggers a read of the property.
     */
    override fun call(t: T?) = t ?: property.get(delegate)
}
