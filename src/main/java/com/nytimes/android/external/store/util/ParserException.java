/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.nytimes.android.external.store.util;

public final class ParserException extends RuntimeException {
  public ParserException(String message) {
    super(message);
  }
}
