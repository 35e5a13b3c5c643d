// Stand-in for the Persister interface of the Store library (com.nytimes.android.external):
// outside code whose served build (2.0.1) lacks members the project calls. Only the members the project calls.
package com.nytimes.android.external.store.base;

import rx.Observable;

public interface Persister<Raw, Key> {
  Observable<Raw> read(Key key);

  Observable<Boolean> write(Key key, Raw raw);
}
