// Stand-in for the Clearable interface of the renamed Store library (com.nytimes.android.external):
// outside code that no registry serves under this name. Only the members the project calls.
package com.nytimes.android.external.store.base;

public interface Clearable<Key> {
  void clear(Key key);
}
