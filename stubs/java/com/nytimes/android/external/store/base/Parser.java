// Stand-in for the Parser interface of the renamed Store library (com.nytimes.android.external):
// outside code that no registry serves under this name. A parser turns a raw value into the
// parsed one.
package com.nytimes.android.external.store.base;

import rx.functions.Func1;

public interface Parser<Raw, Parsed> extends Func1<Raw, Parsed> {
}
