// Stand-in for the Parser interface of the Store library (com.nytimes.android.external):
// outside code whose served build (2.0.1) lacks members the project calls. A parser turns a raw value into the
// parsed one.
package com.nytimes.android.external.store.base;

import rx.functions.Func1;

public interface Parser<Raw, Parsed> extends Func1<Raw, Parsed> {
}
