package com.jalnenix.ffcommon.base.provider;

import android.os.Parcelable;

/**
 * An item that shows one text in the layout of its view type.
 */
public interface StringDelegateItemInt extends DelegateItem, Parcelable {

    int getDelegateViewType();

    String getValue();
}
