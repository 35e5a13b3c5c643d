package com.jalnenix.ffcommon.base.provider;

/**
 * An item of a delegate-driven list.
 */
public interface DelegateItem {
}
