/*
 * Shares a Shareable through an ACTION_SEND intent shown in the system chooser. Its text and URL
 * are combined into one text extra, and an image is attached as a stream when one is present.
 */
package com.jalnenix.common.social.sharing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import timber.log.Timber;

/**
 * An implementation of {@link SharingProvider}
 * which uses startActivity API to share something to chosen app.
 */
@SuppressWarnings("WeakerAccess")
public final class ActionIntentSharingProvider extends BaseSharingProvider {

    private final Context context;

    public ActionIntentSharingProvider(Context context) {
        // Keeping the application context avoids holding on to an Activity for as long as this
        // provider lives.
        this.context = context.getApplicationContext();
    }

    @Override
    public void share(Shareable shareable) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        StringBuilder textBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(shareable.getText())) {
            textBuilder.append(shareable.getText());
        }

        if (!TextUtils.isEmpty(shareable.getUrl())) {
            if (textBuilder.length() > 0) { textBuilder.append('\n'); }
            // Text and URL are joined by a newline only when both exist; for example, text "Hi"
            // and URL "u" become two lines.
            textBuilder.append(shareable.getUrl());
        }

        String text = textBuilder.toString();
        if (!TextUtils.isEmpty(text)) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
            shareIntent.setType("text/plain");
        }

        Uri bitmapToShareUri = null;

        // A ready image URI is preferred, and the bitmap is written to the cache only when no URI
        // is given; if saving returns null, no image is attached.
        if (shareable.getImageUri() != null) {
            bitmapToShareUri = shareable.getImageUri();
        } else if (shareable.getImage() != null) {
            bitmapToShareUri = saveImageToShare(shareable.getImage(), context);
        }

        if (bitmapToShareUri != null) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapToShareUri);
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The chooser is started only if at least one activity resolves the intent; otherwise only
        // a warning is logged.
        if (!context.getPackageManager().queryIntentActivities(shareIntent, 0).isEmpty()) {
            Intent chooserIntent = Intent.createChooser(shareIntent, shareable.getDialogTitle());
            chooserIntent.addFlags(453509120);
            context.startActivity(chooserIntent);
        } else {
            Timber.w("No apps to handle %s", shareIntent);
        }

    }

}
