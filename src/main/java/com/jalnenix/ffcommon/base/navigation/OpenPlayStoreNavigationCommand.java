/*
 * Opens the store listing for the current app. The market URI is built from the package name in
 * the constructor, and navigate launches a VIEW intent with it if the activity is still alive.
 * When no installed app can handle the URI, the ActivityNotFoundException is logged through Timber
 * instead of being thrown.
 */
package com.jalnenix.ffcommon.base.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import timber.log.Timber;

public final class OpenPlayStoreNavigationCommand extends ActivityNavigationCommand {

    private final String playStoreUrl;

    public OpenPlayStoreNavigationCommand(@NonNull Activity activity) {
        super(activity);
        // Built once while the activity is certainly available, so navigate needs the activity
        // only to start the intent.
        playStoreUrl = "market://details?id=" + activity.getPackageName();
    }

    @Override
    public final void navigate() {
        Activity activity = getActivity();

        if (activity != null) {
            Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl));

            try {
                activity.startActivity(playStoreIntent);
            } catch (ActivityNotFoundException e) {
                Timber.e("%s can't be handled.", playStoreUrl);
            }
        }
    }
}
