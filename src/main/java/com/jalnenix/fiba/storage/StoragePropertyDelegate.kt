/*
 * Binds BasePropertyDelegate's abstract read and write to a Storage instance, so delegated
 * properties are persisted under their keys. observe turns a property into a stream of its stored
 * value and falls back to the property's current value when the entry is absent.
 */
package com.jalnenix.fiba.storage

import com.jalnenix.ffcommon.storage.Storage
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.jvmErasure
import rx.Observable

abstract class StoragePropertyDelegate private constructor(val storage: Storage,
                                                           keyPrefix: String) : BasePropertyDelegate(keyPrefix) {

    constructor(storage: Storage) : this(storage, "")

    /**
     * The null default means a missing or unreadable entry comes back as null.
     */
    final override fun <T : Any> getValue(key: String, type: KClass<T>): T? = storage.get(key, type.java, null)

    final override fun <T> setValue(key: String, value: T) {
        storage.set(key, value)
    }

    fun getKey(property: KProperty<*>) = key(property)

    /**
     * Emits the property's value on subscription and again each time its stored entry changes. A
     * missing entry gives the property's own value (its default).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> observe(property: KProperty<T>): Observable<T> =
            storage.observe(getKey(property), property.returnType.jvmErasure.java)
                    .map { it as T? }
                    .map(ObserveFallback(this, property as KMutableProperty1<StoragePropertyDelegate, T>))

    /**
     * The JVM name keeps this extension from clashing with observe(KProperty), which has the same
     * JVM signature.
     */
    @JvmName("observeProperty")
    fun <T> KProperty<T>.observe(): Observable<T> = observe(this)
}
