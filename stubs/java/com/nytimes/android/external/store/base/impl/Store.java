// Stand-in for the Store interface of the Store library (com.nytimes.android.external):
// outside code whose served build (2.0.1) lacks members the project calls. get serves a value from memory while the
// memory policy keeps it and fetches it otherwise; fetch always goes to the fetcher; clear drops
// the value of a key.
package com.nytimes.android.external.store.base.impl;

import rx.Observable;

public interface Store<Parsed, Key> {
  Observable<Parsed> get(Key key);

  Observable<Parsed> fetch(Key key);

  void clear(Key key);
}
