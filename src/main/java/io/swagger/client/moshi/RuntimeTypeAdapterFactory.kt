/*
 * Supplies Moshi adapters for base classes whose concrete subclass is chosen by a string property
 * in the JSON object. Registration through withRuntimeType and withSubtype must be finished before
 * Moshi calls create. The create method looks up the requested raw class, builds one delegate
 * adapter per discriminator value, and caches them per RuntimeType. The adapter reads the whole
 * object into a map, picks a delegate by the discriminator, and decodes from that map. When
 * writing, it finds the subtype in the value's class chain.
 */
package io.swagger.client.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Type

class RuntimeTypeAdapterFactory : JsonAdapter.Factory {
    /**
     * Only baseType and discriminatorKey take part in data-class equality, so the cache treats two
     * RuntimeTypes with equal base and key as the same entry whatever their subtypes.
     */
    data class RuntimeType<T>(val baseType: Class<T>, val discriminatorKey: String) {

        val subtypesByValue: MutableMap<String, Class<*>> = mutableMapOf()

        /**
         * A repeated discriminator value replaces the subtype registered earlier.
         */
        fun withSubtype(subtype: Class<out T>, discriminatorValue: String): RuntimeType<T> {
            subtypesByValue[discriminatorValue] = subtype
            return this
        }
    }

    private val runtimeTypesByType: MutableMap<Class<*>, RuntimeType<*>> = mutableMapOf()
    private val cacheDelegateAdapters = hashMapOf<RuntimeType<*>, Map<String, JsonAdapter<Any>>>()

    fun withRuntimeType(type: RuntimeType<*>): RuntimeTypeAdapterFactory {
        // Registering a base class twice keeps only the last RuntimeType.
        runtimeTypesByType[type.baseType] = type
        return this
    }

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Requests carrying qualifier annotations are declined so other factories can handle them.
        if (annotations.isNotEmpty()) {
            return null
        }
        // The match is on the exact raw class, so a request for a subtype such as PostGame returns
        // null here and falls through to later factories, which keeps delegate lookups from
        // recursing.
        val runtimeType = runtimeTypesByType[Types.getRawType(type)] ?: return null

        val delegateAdapters = cacheDelegateAdapters.getOrPut(runtimeType) {
            runtimeType.subtypesByValue.mapValues { moshi.adapter<Any>(it.value, annotations) }
        }

        return RuntimeTypeJsonAdapter(runtimeType, delegateAdapters)
    }

    internal class RuntimeTypeJsonAdapter(private val runtimeType: RuntimeType<*>, private val adaptersByType: Map<String, JsonAdapter<Any>>) : JsonAdapter<Any>() {

        private val discriminatorKey = runtimeType.discriminatorKey
        private val subtypesByValue = runtimeType.subtypesByValue

        override fun toJson(writer: JsonWriter, value: Any?) {
            // A subtype matches when it is the value's class or one of its superclasses
            val discriminatorValue = value?.let { v ->
                subtypesByValue.entries.find { entry ->
                    generateSequence<Class<*>>(v.javaClass) { it.superclass }.any { it == entry.value }
                }?.key
            }
            // A null value, or one whose class chain matches no registered subtype, is written as
            // JSON null.
            if (discriminatorValue == null) {
                writer.nullValue()
                return
            }
            // The delegate writes the subtype's own properties; this adapter adds no discriminator
            // property itself.
            adaptersByType[discriminatorValue]?.toJson(writer, value)
        }

        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader): Any? {
            val map: Map<String, Any>? = try {
                // readJsonValue gives null for JSON null, so null is returned; arrays and
                // primitives fail the cast and are reported as data errors.
                reader.readJsonValue() as Map<String, Any>?
            } catch (e: ClassCastException) {
                throw JsonDataException("Value must be a JSON object")
            }

            return map?.let {
                // For example, {"media-item-type": 3} reads the 3 as a Double and is rejected
                // below.
                val discriminatorValue = it[discriminatorKey] ?: throw JsonDataException("Missing discriminator value for $discriminatorKey")
                if (discriminatorValue !is String) {
                    throw JsonDataException("Discriminator value ($discriminatorKey) must be a string but is ${discriminatorValue::class.java} ($discriminatorValue)")
                }
                val delegate = adaptersByType[discriminatorValue]
                    ?: throw JsonDataException("No adapter available for $discriminatorValue discriminator value")
                // The map still holds the discriminator property when the delegate decodes it.
                delegate.fromJsonValue(it)
            }
        }
    }
}
