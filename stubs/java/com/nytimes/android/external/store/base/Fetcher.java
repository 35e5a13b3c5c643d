// Stand-in for the Fetcher interface of the Store library (com.nytimes.android.external):
// outside code whose served build (2.0.1) lacks members the project calls. A fetcher loads the raw value of a key
// from the network.
package com.nytimes.android.external.store.base;

import rx.Observable;

public interface Fetcher<Raw, Key> {
  Observable<Raw> fetch(Key key);
}
