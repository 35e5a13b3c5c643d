// Stand-in for the Clearable interface of the Store library (com.nytimes.android.external):
// outside code whose served build (2.0.1) lacks members the project calls. Only the members the project calls.
package com.nytimes.android.external.store.base;

public interface Clearable<Key> {
  void clear(Key key);
}
