// Stand-in for the Persister interface of the renamed Store library (com.nytimes.android.external):
// outside code that no registry serves under this name. Only the members the project calls.
package com.nytimes.android.external.store.base;

import rx.Observable;

public interface Persister<Raw, Key> {
  Observable<Raw> read(Key key);

  Observable<Boolean> write(Key key, Raw raw);
}
