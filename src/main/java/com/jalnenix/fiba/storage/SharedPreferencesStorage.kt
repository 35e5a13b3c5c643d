/*
 * Implements Storage on top of SharedPreferences. Each non-null value is saved as a Moshi JSON
 * string, and a null value removes the key. Reads parse the string back with the adapter for the
 * requested class. observe shares one preference-change listener and re-reads the key each time it
 * changes.
 */
package com.jalnenix.fiba.storage

import android.content.SharedPreferences
import com.jalnenix.ffcommon.storage.Storage
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import rx.Emitter
import rx.Observable
import rx.exceptions.Exceptions
import rx.schedulers.Schedulers

class SharedPreferencesStorage(internal val sharedPreferences: SharedPreferences,
                               private val moshi: Moshi) : Storage {

    /**
     * The listener is registered while at least one subscriber exists. refCount drops the shared
     * subscription after the last subscriber leaves, and the cancellation then unregisters the
     * listener.
     */
    private val changesObservable = Observable.create<String>({ emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key -> emitter.onNext(key) }
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellation { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }, Emitter.BackpressureMode.BUFFER).publish().refCount()

    /**
     * commit writes synchronously and returns whether the write succeeded, so the Boolean reflects
     * the actual result.
     */
    override fun <T : Any?> set(key: String, value: T?): Boolean {
        if (value == null) {
            return sharedPreferences.edit().remove(key).commit()
        }
        // Collections and maps are serialized through their interface adapters
        return sharedPreferences.edit().putString(key, value?.let {
            // A List or Set uses the Collection adapter and any Map uses the Map adapter, while
            // other values use their runtime class.
            moshi.adapter<Any>(when (value) {
                is Collection<*> -> Collection::class.java
                is Set<*> -> Set::class.java
                is Map<*, *> -> Map::class.java
                else -> value.javaClass
            }).toJson(value)
        }).commit()
    }

    /**
     * A missing key, unparsable JSON or a type mismatch all yield defaultValue, which may itself
     * be null.
     */
    override fun <T : Any> get(key: String, clazz: Class<T>, defaultValue: T?): T? = try {
        getCommon(key, clazz) ?: defaultValue
    } catch (e: IOException) {
        defaultValue
    } catch (e: ClassCastException) {
        defaultValue
    } catch (e: JsonDataException) {
        defaultValue
    }

    /**
     * startWith(key) makes each subscriber read the current value immediately. Reads run on the io
     * scheduler, and onBackpressureLatest keeps only the newest change if reads fall behind. An
     * IOException terminates the stream with an error.
     */
    override fun <T : Any> observe(key: String, clazz: Class<T>): Observable<T> =
            changesObservable.startWith(key)
                    .filter { it == key }
                    .observeOn(Schedulers.io())
                    .onBackpressureLatest()
                    .map {
                        try {
                            getCommon(key, clazz)
                        } catch (e: IOException) {
                            throw Exceptions.propagate(e)
                        }
                    }


    /**
     * A missing string or a null class returns null without parsing.
     */
    private fun <T : Any> getCommon(key: String, clazz: Class<T>?): T? = sharedPreferences
            .getString(key, null)
            ?.let { data -> clazz?.let { deserializeData(data, it) } }

    private fun <T : Any> deserializeData(data: String, clazz: Class<T>): T? {
        return moshi.adapter<T>(clazz).fromJson(data)
    }
}
