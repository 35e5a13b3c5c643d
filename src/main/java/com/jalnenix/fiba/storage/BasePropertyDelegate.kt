/*
 * Maps Kotlin delegated properties to storage keys made of the prefix plus the property name,
 * while subclasses supply the actual read and write through the abstract getValue and setValue.
 * Writes can pass through WithDefaultAndSetPrecondition, which tests a predicate before writing
 * and reports Success or Failed to a callback. When that callback feeds updateSubject,
 * observePropertyUpdateStatus turns the shared stream into per-property status streams.
 */
package com.jalnenix.fiba.storage

import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import rx.Observable
import rx.subjects.PublishSubject
import timber.log.Timber

abstract class BasePropertyDelegate(private val keyPrefix: String) {
    private constructor() : this("")

    @JvmField
    val updateSubject = PublishSubject.create<Pair<KProperty<*>, PropertyUpdateStatus>>()

    /**
     * A prefix "cfg_" and a property named "theme" give the key "cfg_theme".
     */
    protected fun key(property: KProperty<*>) = "$keyPrefix${property.name}"

    operator fun <T> setValue(thisRef: Any, property: KProperty<*>, value: T) {
        setValue(key(property), value)
    }

    /**
     * Only pairs whose property equals the given one pass. Because updateSubject is a
     * PublishSubject, subscribers see only statuses sent after they subscribe.
     */
    fun <T> observePropertyUpdateStatus(property: KMutableProperty<T>): Observable<PropertyUpdateStatus> =
            updateSubject
                    .filter { it.first == property }
                    .map { it.second }

    fun <T : Any> getPropertyValue(key: String, type: KClass<T>) = getValue(key, type)

    fun getKeyValue(property: KProperty<*>) = key(property)

    protected abstract fun <T : Any> getValue(key: String, type: KClass<T>): T?
    protected abstract fun <T> setValue(key: String, value: T)

    open class WithDefaultAndSetPrecondition<T : Any>(
            val base: BasePropertyDelegate,
            val default: T,
            protected val precondition: (T) -> Boolean,
            private val errorMessage: String,
            private val updateCallback: (Pair<KProperty<*>, PropertyUpdateStatus>) -> Unit) {

        // A rejected value is never written, so the stored value stays as it was. The callback
        // still runs, carrying Failed with errorMessage. Success is reported only after the base
        // write returns.
        open operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            if (precondition(value)) {
                base.setValue(thisRef, property, value)
                updateCallback(property to PropertyUpdateStatus.Success())
                Timber.i("$property successfully updated with new value $value")
            } else {
                updateCallback(property to PropertyUpdateStatus.Failed(errorMessage))
                Timber.w("$property can't be updated with new value $value: $errorMessage")
            }
        }

    }

    interface PropertyUpdateStatus {
        class Success : PropertyUpdateStatus
        class Failed(val errorMessage: String) : PropertyUpdateStatus
    }
}
