package com.jalnenix.common.social.sharing;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Something to share: a text, a link and an image, each optional. An image URI is preferred over
 * a bitmap.
 */
public interface Shareable {

    @Nullable
    String getText();

    @Nullable
    String getUrl();

    @Nullable
    Uri getImageUri();

    @Nullable
    Bitmap getImage();

    /**
     * Title of the app chooser.
     */
    String getDialogTitle();
}
