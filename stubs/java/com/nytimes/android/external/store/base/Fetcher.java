// Stand-in for the Fetcher interface of the renamed Store library (com.nytimes.android.external):
// outside code that no registry serves under this name. A fetcher loads the raw value of a key
// from the network.
package com.nytimes.android.external.store.base;

import rx.Observable;

public interface Fetcher<Raw, Key> {
  Observable<Raw> fetch(Key key);
}
