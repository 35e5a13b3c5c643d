/*
 * Editor that batches changes and writes them in one transaction. Put and remove calls only record
 * entries in pendingValues and pendingRemovals under the shared lock. apply() and commit() both
 * run prepareCommit. It updates the encryptor and decryptor objects in memory, removals first,
 * marks the editor used, then hands transactionRunner a Runnable that builds change records,
 * passes them to keyCipher.a and writes each through prefsDelegate. commit() reports c() on the
 * object transactionRunner returns; apply() discards it.
 */
package com.pushwoosh.e.a.a.a;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

final class c implements f {
    private final com.pushwoosh.e.a.a.a.k.c.a keyCipher;
    private final com.pushwoosh.e.a.a.a.i.b prefsDelegate;
    private final com.pushwoosh.e.a.a.a.p.c transactionRunner;
    private final com.pushwoosh.e.a.a.a.o.a valueCodec;
    private final com.pushwoosh.e.a.a.a.g.b.a decryptor;
    private final com.pushwoosh.e.a.a.a.g.a.a encryptor;
    private final Lock lock;
    /**
     * One wrapper per key; a later put for the same key replaces the earlier one, so putInt("k",
     * 1) then putLong("k", 2L) leaves only the long.
     */
    private final Map<String, com.pushwoosh.e.a.a.a.o.c.a> pendingValues = new HashMap<String, com.pushwoosh.e.a.a.a.o.c.a>();
    /**
     * A key may sit here and in pendingValues at once. Removals are always handled before values,
     * so remove("k") and putInt("k", 1) in either order end with k = 1.
     */
    private final Set<String> pendingRemovals = new HashSet<String>();
    /**
     * Set by markApplied and never reset, so the editor cannot be reused after apply or commit.
     */
    private boolean applied;

    c(com.pushwoosh.e.a.a.a.k.c.a keyCipher, com.pushwoosh.e.a.a.a.i.b prefsDelegate,
                      com.pushwoosh.e.a.a.a.p.c transactionRunner, com.pushwoosh.e.a.a.a.o.a valueCodec,
                      com.pushwoosh.e.a.a.a.g.b.a decryptor, com.pushwoosh.e.a.a.a.g.a.a encryptor, Lock lock) {
        this.keyCipher = keyCipher;
        this.prefsDelegate = prefsDelegate;
        this.transactionRunner = transactionRunner;
        this.valueCodec = valueCodec;
        this.decryptor = decryptor;
        this.encryptor = encryptor;
        this.lock = lock;
    }

    /**
     * Body of the Runnable given to transactionRunner; the whole change list goes to keyCipher.a
     * before applyChanges writes any entry.
     */
    private void commitChanges() {
        List<com.pushwoosh.e.a.a.a.k.c.c> changes = collectChanges();
        keyCipher.a(changes);
        applyChanges(changes);
    }

    /**
     * Change kinds other than 2 and 3 are skipped without error.
     */
    private void applyChanges(List<com.pushwoosh.e.a.a.a.k.c.c> changes) {
        for (com.pushwoosh.e.a.a.a.k.c.c change : changes) {
            String key = change.c();
            byte[] value = change.b();
            // 3 marks a removed key, 2 a written value
            if (change.a() == 3) {
                prefsDelegate.a(key);
            }
            if (change.a() == 2) {
                prefsDelegate.a(key, value);
            }
        }
    }

    /**
     * Removals precede values in the list, which lets a write in this editor override a removal of
     * the same key.
     */
    private List<com.pushwoosh.e.a.a.a.k.c.c> collectChanges() {
        List<com.pushwoosh.e.a.a.a.k.c.c> changes = new LinkedList<com.pushwoosh.e.a.a.a.k.c.c>();
        changes.addAll(buildRemovals());
        changes.addAll(buildValues());
        return changes;
    }

    /**
     * Runs after the in-memory updates in prepareCommit, so a second apply or commit repeats those
     * updates before this throws.
     */
    private void markApplied() {
        if (this.applied) {
            throw new com.pushwoosh.e.a.a.a.j.e(
                    "Transaction should be applied or committed only once!");
        }
        this.applied = true;
    }

    private com.pushwoosh.e.a.a.a.p.a prepareCommit() {
        removeDeleted();
        applyValues();
        markApplied();
        // Only record building and delegate writes go into the Runnable; the in-memory updates
        // above are done before transactionRunner.a receives it.
        return transactionRunner.a(new Runnable() {
            @Override
            public void run() {
                commitChanges();
            }
        });
    }

    private void removeDeleted() {
        for (String key: pendingRemovals) {
            this.encryptor.remove(key);
            this.decryptor.remove(key);
        }
    }

    private List<com.pushwoosh.e.a.a.a.k.c.c> buildRemovals() {
        List<com.pushwoosh.e.a.a.a.k.c.c> removals = new LinkedList<com.pushwoosh.e.a.a.a.k.c.c>();
        for (String key: pendingRemovals) {
            removals.add(com.pushwoosh.e.a.a.a.k.c.c.a(key));
        }
        return removals;
    }

    /**
     * Uses the wrapper's a() for the decryptor, while buildValues uses its b() for the change
     * record.
     */
    private void applyValues() {
        for (String key: pendingValues.keySet()) {
            Object value = pendingValues.get(key).a();
            this.encryptor.a(key);
            this.decryptor.a(key, value);
        }
    }

    private List<com.pushwoosh.e.a.a.a.k.c.c> buildValues() {
        Set<String> keys = pendingValues.keySet();
        List<com.pushwoosh.e.a.a.a.k.c.c> values = new LinkedList<com.pushwoosh.e.a.a.a.k.c.c>();
        for (String key: keys) {
            values.add(com.pushwoosh.e.a.a.a.k.c.c.b(key,
                    this.pendingValues.get(key).b()));
        }
        return values;
    }

    @Override
    public void apply() {
        // Holding the shared lock through prepareCommit keeps other editors' locked operations
        // from interleaving with this one's updates.
        lock.lock();
        try {
            prepareCommit();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Queues every key returned by encryptor.a() for removal. Puts in this same editor survive, so
     * clear().putInt("k", 1) still writes k.
     */
    @Override
    public f clear() {
        lock.lock();
        try {
            Set<String> decKeys = encryptor.a();
            pendingRemovals.addAll(decKeys);
        } finally {
            lock.unlock();
        }
        return this;
    }

    @Override
    public boolean commit() {
        lock.lock();
        try {
            // The boolean comes from c() on the transaction object. If markApplied throws first,
            // nothing is handed to transactionRunner.
            return prepareCommit().c();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Every put follows this pattern: the value is wrapped with valueCodec in a type-specific
     * wrapper and stored under the lock.
     */
    @Override
    public f putBoolean(String key, boolean value) {
        lock.lock();
        try {
            com.pushwoosh.e.a.a.a.o.c.b.a valueWrapper = new com.pushwoosh.e.a.a.a.o.c.b.a(value, valueCodec);
            pendingValues.put(key, valueWrapper);
        } finally {
            lock.unlock();
        }
        return this;
    }

    @Override
    public f putFloat(String key, float value) {
        lock.lock();
        try {
            com.pushwoosh.e.a.a.a.o.c.b.b valueWrapper = new com.pushwoosh.e.a.a.a.o.c.b.b(value, valueCodec);
            pendingValues.put(key, valueWrapper);
        } finally {
            lock.unlock();
        }
        return this;
    }

    @Override
    public f putInt(String key, int value) {
        lock.lock();
        try {
            com.pushwoosh.e.a.a.a.o.c.b.c valueWrapper = new com.pushwoosh.e.a.a.a.o.c.b.c(value, valueCodec);
            pendingValues.put(key, valueWrapper);
        } finally {
            lock.unlock();
        }
        return this;
    }

    @Override
    public f putLong(String key, long value) {
        lock.lock();
        try {
            com.pushwoosh.e.a.a.a.o.c.b.d valueWrapper = new com.pushwoosh.e.a.a.a.o.c.b.d(value, valueCodec);
            pendingValues.put(key, valueWrapper);
        } finally {
            lock.unlock();
        }
        return this;
    }

    @Override
    public f putString(String key, String value) {
        // A null value is treated as remove(key), as in the SharedPreferences.Editor contract;
        // remove takes the lock itself.
        if (value == null) {
            return remove(key);
        }
        lock.lock();
        try {
            com.pushwoosh.e.a.a.a.o.c.b.e valueWrapper = new com.pushwoosh.e.a.a.a.o.c.b.e(value, valueCodec);
            pendingValues.put(key, valueWrapper);
        } finally {
            lock.unlock();
        }
        return this;
    }

    @Override
    public f putStringSet(String key, Set<String> values) {
        if (values == null) {
            return remove(key);
        }
        lock.lock();
        try {
            com.pushwoosh.e.a.a.a.o.c.b.f valueWrapper = new com.pushwoosh.e.a.a.a.o.c.b.f(values, valueCodec);
            pendingValues.put(key, valueWrapper);
        } finally {
            lock.unlock();
        }
        return this;
    }

    @Override
    public f remove(String key) {
        lock.lock();
        try {
            pendingRemovals.add(key);
        } finally {
            lock.unlock();
        }
        return this;
    }
}
