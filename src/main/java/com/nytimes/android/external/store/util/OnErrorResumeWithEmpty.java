/*
 * Error handler that ignores the Throwable and resumes with an Observable completing without
 * items.
 */
package com.nytimes.android.external.store.util;

import rx.Observable;
import rx.functions.Func1;

public final class OnErrorResumeWithEmpty<Parsed>
    implements Func1<Throwable, Observable<? extends Parsed>> {
  @Override
  public final Observable<? extends Parsed> call(Throwable t) {
    return Observable.empty();
  }
}
