package com.jalnenix.fiba.storage

import com.jalnenix.ffcommon.storage.Storage
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Keys are never prefixed, because the only public constructor passes an empty prefix.
 */
abstract class StoragePropertyDelegate private constructor(val storage: Storage,
                                                           keyPrefix: String) : BasePropertyDelegate(keyPrefix) {

    constructor(storage: Storage) : this(storage, "")

    /**
     * With no default passed, a missing or unreadable entry returns null.
     */
    final override fun <T : Any> getValue(key: String, type: KClass<T>): T? = storage.get(key, type.java, null)

    final override fun <T> setValue(key: String, value: T) {
        storage.set(key, value)
    }

    fun getKey(property: KProperty<*>) = key(property)
}
