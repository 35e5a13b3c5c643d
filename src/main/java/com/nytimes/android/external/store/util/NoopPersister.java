/*
 * Stands in for real storage by keeping each written raw value in an in-memory cache. Reads return
 * the last value written for a key until the memory policy's write-expiry time passes or the key
 * is cleared.
 */
package com.nytimes.android.external.store.util;

import com.nytimes.android.external.cache.Cache;
import com.nytimes.android.external.cache.CacheBuilder;
import com.nytimes.android.external.store.base.Clearable;
import com.nytimes.android.external.store.base.Persister;
import com.nytimes.android.external.store.base.impl.MemoryPolicy;

import rx.Observable;

public final class NoopPersister<Raw, Key>
        implements Clearable<Key>, Persister<Raw, Key> {
    protected final Cache<Key, Observable<Raw>> networkResponses;

    public NoopPersister(MemoryPolicy memoryPolicy) {
        networkResponses = CacheBuilder.newBuilder()
                .expireAfterWrite(memoryPolicy.expireAfterWrite, memoryPolicy.expireAfterTimeUnit)
                .build();
    }

    @Override
    public final Observable<Raw> read(Key key) {
        Observable<Raw> result = networkResponses.getIfPresent(key);
        // A missing or expired key gives an Observable that completes without emitting, so callers
        // never receive null.
        if (result == null) {
            result = Observable.empty();
        }
        return result;
    }

    @Override
    public final Observable<Boolean> write(Key key, Raw raw) {
        networkResponses.put(key, Observable.just(raw));
        // The put above cannot report failure, so the result is always true.
        return Observable.just(true);
    }

    @Override
    public final void clear(Key key) {
        networkResponses.invalidate(key);
    }
}
