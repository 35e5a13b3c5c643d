package com.jalnenix.ffcommon.licenses.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * What a project tells about itself in the licenses list.
 */
public interface BaseProject extends Parcelable {

    @Nullable
    String name();

    @Nullable
    String url();

    @Nullable
    String description();
}
