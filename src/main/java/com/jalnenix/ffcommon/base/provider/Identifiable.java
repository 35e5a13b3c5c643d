package com.jalnenix.ffcommon.base.provider;

/**
 * A list item with an id that stays the same across updates of the list.
 */
public interface Identifiable extends DelegateItem {

    long getStableId();
}
