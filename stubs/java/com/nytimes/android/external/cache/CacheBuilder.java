// Stand-in for the CacheBuilder of the Store library (com.nytimes.android.external):
// outside code whose served build (2.0.1) lacks members the project calls. Builds an in-memory cache whose entries
// expire a set time after they were written; time is the device's elapsed-realtime clock.
package com.nytimes.android.external.cache;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class CacheBuilder<K, V> {
  private long expireAfterWriteMillis = -1;

  private CacheBuilder() {
  }

  public static CacheBuilder<Object, Object> newBuilder() {
    return new CacheBuilder<>();
  }

  public CacheBuilder<K, V> expireAfterWrite(long duration, TimeUnit unit) {
    expireAfterWriteMillis = unit.toMillis(duration);
    return this;
  }

  @SuppressWarnings("unchecked")
  public <K1 extends K, V1 extends V> Cache<K1, V1> build() {
    return (Cache<K1, V1>) new ExpiringCache<K, V>(expireAfterWriteMillis);
  }

  private static final class ExpiringCache<K, V> implements Cache<K, V> {
    private final long expireAfterWriteMillis;
    private final Map<Object, V> values = new HashMap<>();
    private final Map<Object, Long> writeTimes = new HashMap<>();

    ExpiringCache(long expireAfterWriteMillis) {
      this.expireAfterWriteMillis = expireAfterWriteMillis;
    }

    @Override
    public synchronized V getIfPresent(Object key) {
      Long writtenAt = writeTimes.get(key);
      if (writtenAt == null) {
        return null;
      }
      if (expireAfterWriteMillis >= 0
          && SystemClock.elapsedRealtime() - writtenAt >= expireAfterWriteMillis) {
        invalidate(key);
        return null;
      }
      return values.get(key);
    }

    @Override
    public synchronized void put(K key, V value) {
      values.put(key, value);
      writeTimes.put(key, SystemClock.elapsedRealtime());
    }

    @Override
    public synchronized void invalidate(Object key) {
      values.remove(key);
      writeTimes.remove(key);
    }
  }
}
