// Stand-in for the RealStoreBuilder of the Store library (com.nytimes.android.external):
// outside code whose served build (2.0.1) lacks members the project calls. Opens a store over the given fetcher that
// keeps fetched values in memory (NoopPersister) for 24 hours after they were written.
package com.nytimes.android.external.store.base.impl;

import com.nytimes.android.external.store.base.Fetcher;
import com.nytimes.android.external.store.base.Parser;
import com.nytimes.android.external.store.util.NoopParserFunc;
import com.nytimes.android.external.store.util.NoopPersister;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public final class RealStoreBuilder<Raw, Parsed, Key> {
  private Fetcher<Raw, Key> fetcher;

  public RealStoreBuilder<Raw, Parsed, Key> fetcher(Fetcher<Raw, Key> fetcher) {
    this.fetcher = fetcher;
    return this;
  }

  public Store<Parsed, Key> open() {
    final Fetcher<Raw, Key> fetcher = this.fetcher;
    final NoopPersister<Raw, Key> persister =
        new NoopPersister<>(new MemoryPolicy(24, TimeUnit.HOURS));
    final Parser<Raw, Parsed> parser = new NoopParserFunc<>();
    return new Store<Parsed, Key>() {
      @Override
      public Observable<Parsed> get(Key key) {
        return Observable.defer(() -> persister.read(key).map(parser).switchIfEmpty(fetch(key)));
      }

      @Override
      public Observable<Parsed> fetch(Key key) {
        return Observable.defer(() -> fetcher.fetch(key)
            .doOnNext(raw -> persister.write(key, raw))
            .map(parser));
      }

      @Override
      public void clear(Key key) {
        persister.clear(key);
      }
    };
  }
}
