/*
 * Provides a shared helper that writes a Bitmap as a PNG into the app cache and turns the file
 * into a content URI through FileProvider for sharing.
 */
package com.jalnenix.common.social.sharing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * A base class for all Sharing providers which stores common logic.
 */
public abstract class BaseSharingProvider implements SharingProvider {

    /**
     * Saves bitmap to file and returns URI for further sharing through the native Intent.
     *
     * @param image Bitmap to save
     */

    protected static Uri saveImageToShare(Bitmap image, Context context) {
        try {
            // Every call uses the same directory and file name, so each save replaces the
            // previously shared image.
            File cachePath = new File(context.getCacheDir(), "shareImages");
            if (!cachePath.exists()) {
                final boolean mkdir = cachePath.mkdir();
                if (!mkdir) {
                    Timber.d("Can not create cache dir");
                    return null;
                }
            }
            final File image1 = new File(cachePath, "shareImage.png");
            // The old file is deleted before writing; if deletion or directory creation fails,
            // null is returned instead of a URI.
            if (image1.exists()) {
                final boolean delete = image1.delete();
                if (!delete) {
                    Timber.d("Can not remove previous shared image");
                    return null;
                }
            }
            FileOutputStream stream = new FileOutputStream(image1);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            image.compress(CompressFormat.PNG, 100, stream);
            stream.close();
            // The URI authority is the package name followed by .fileprovider; any IOException
            // while writing is logged and yields null.
            return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", image1);
        } catch (IOException e) {
            Timber.e(e, "Saving image failed, permissions probably weren't requested, error msg: %s", e.getMessage());
            return null;
        }
    }
}
