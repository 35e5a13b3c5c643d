/*
 * Read side of a SharedPreferences-style store. Every getter is answered from the cache field,
 * while writes happen only through editors of class c returned by edit(). Both locks come from the
 * locks object: locks.a() gives the read lock and locks.c() the write lock. The write lock is
 * handed to each editor, so editor operations and listener registration here all serialize on that
 * one lock. Listener calls reach prefsDelegate only after the caller's listener is wrapped
 * together with this instance.
 */
package com.pushwoosh.e.a.a.a;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

final class a implements e {
    private final com.pushwoosh.e.a.a.a.i.b prefsDelegate;
    private final com.pushwoosh.e.a.a.a.g.b.a decryptor;
    private final com.pushwoosh.e.a.a.a.g.a.a encryptor;
    private final com.pushwoosh.e.a.a.a.p.c transactionRunner;
    private final com.pushwoosh.e.a.a.a.o.a valueCodec;
    /**
     * Held only while an editor is being constructed; the getters and contains() take no lock and
     * rely on the cache object alone.
     */
    private final Lock readLock;
    private final Lock writeLock;
    private final com.pushwoosh.e.a.a.a.l.b cache;
    private final com.pushwoosh.e.a.a.a.k.c.a keyCipher;

    a(com.pushwoosh.e.a.a.a.k.c.a keyCipher, com.pushwoosh.e.a.a.a.i.b prefsDelegate, com.pushwoosh.e.a.a.a.g.a.a encryptor,
                       com.pushwoosh.e.a.a.a.g.b.a decryptor, com.pushwoosh.e.a.a.a.p.c transactionRunner, com.pushwoosh.e.a.a.a.o.a valueCodec, com.pushwoosh.e.a.a.a.m.a locks, com.pushwoosh.e.a.a.a.l.b cache) {
        this.keyCipher = keyCipher;
        this.prefsDelegate = prefsDelegate;
        this.encryptor = encryptor;
        this.decryptor = decryptor;
        this.transactionRunner = transactionRunner;
        this.valueCodec = valueCodec;
        this.readLock = locks.a();
        this.writeLock = locks.c();
        this.cache = cache;
    }

    /**
     * Each call yields a fresh editor with its own empty pending maps, so two editors never share
     * unapplied changes.
     */
    private f newEditor() {
        this.readLock.lock();
        try {
            c preferencesEditor = new c(this.keyCipher, this.prefsDelegate, this.transactionRunner,
                    this.valueCodec, this.decryptor, this.encryptor, this.writeLock);
            return preferencesEditor;
        } finally {
            this.readLock.unlock();
        }
    }

    @Override
    public boolean contains(String key) {
        return this.cache.contains(key);
    }

    @Override
    public f edit() {
        return newEditor();
    }

    @Override
    public Map<String, Object> getAll() {
        return this.cache.getAll();
    }

    /**
     * Each typed getter casts the Object from cache.a, and the primitive ones then unbox it. If
     * the key holds a value of another type, such as a String read through getInt, the cast throws
     * ClassCastException.
     */
    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return (Boolean) cache.a(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return (Float) cache.a(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return (Integer) cache.a(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return (Long) cache.a(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return (String) cache.a(key, defaultValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return (Set<String>) cache.a(key, defaultValue);
    }

    /**
     * The caller's listener is wrapped with this instance before it reaches prefsDelegate, and the
     * write lock keeps registration from overlapping editor work.
     */
    @Override
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        writeLock.lock();
        try {
            com.pushwoosh.e.a.a.a.i.e delegateListener = new com.pushwoosh.e.a.a.a.i.e(this, listener);
            prefsDelegate.registerOnSharedPreferenceChangeListener(delegateListener);
        } finally {
            writeLock.unlock();
        }
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        writeLock.lock();
        try {
            com.pushwoosh.e.a.a.a.i.e delegateListener = new com.pushwoosh.e.a.a.a.i.e(this, listener);
            prefsDelegate.unregisterOnSharedPreferenceChangeListener(delegateListener);
        } finally {
            writeLock.unlock();
        }
    }
}
