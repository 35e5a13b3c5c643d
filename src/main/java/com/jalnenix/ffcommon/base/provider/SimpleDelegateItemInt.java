package com.jalnenix.ffcommon.base.provider;

import android.os.Parcelable;

/**
 * An item with no content of its own; its view type alone picks the delegate and the layout.
 */
public interface SimpleDelegateItemInt extends DelegateItem, Parcelable {

    int getDelegateViewType();
}
