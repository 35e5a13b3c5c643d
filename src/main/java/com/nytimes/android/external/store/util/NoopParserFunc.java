/*
 * Identity parser that returns each input object unchanged, doing no conversion from Raw to
 * Parsed.
 */
package com.nytimes.android.external.store.util;

import com.nytimes.android.external.store.base.Parser;

public final class NoopParserFunc<Raw, Parsed>
    implements Parser<Raw, Parsed> {

  @Override
  public final Object call(Object t) {
    return t;
  }
}
