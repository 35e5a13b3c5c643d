package com.jalnenix.common.data.adapter.delegate;

/**
 * Decides whether a delegate handles the item at a position.
 */
public interface DelegateRule {

  boolean suitFor(int position, Object data);
}
