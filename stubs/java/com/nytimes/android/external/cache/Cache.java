// Stand-in for the Cache interface of the renamed Store library (com.nytimes.android.external):
// outside code that no registry serves under this name. Only the members the project calls.
package com.nytimes.android.external.cache;

public interface Cache<K, V> {
  V getIfPresent(Object key);

  void put(K key, V value);

  void invalidate(Object key);
}
