// Stand-in for the Cache interface of the Store library (com.nytimes.android.external):
// outside code whose served build (2.0.1) lacks members the project calls. Only the members the project calls.
package com.nytimes.android.external.cache;

public interface Cache<K, V> {
  V getIfPresent(Object key);

  void put(K key, V value);

  void invalidate(Object key);
}
