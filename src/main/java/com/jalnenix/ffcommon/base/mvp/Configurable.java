/*
 * Lets a presenter expose a Parcelable configuration that MvpFragment saves.
 */
package com.jalnenix.ffcommon.base.mvp;

import android.os.Parcelable;

public interface Configurable<T extends Parcelable> {

    T getConfiguration();
}
