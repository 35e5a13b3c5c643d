/*
 * Calls finishAffinity on the held activity, finishing it and the activities below it with the
 * same affinity; nothing happens if the activity has already been collected.
 */
package com.jalnenix.ffcommon.base.navigation;

import android.app.Activity;

import androidx.annotation.NonNull;

public final class CloseApplicationNavigationCommand extends ActivityNavigationCommand {

    public CloseApplicationNavigationCommand(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public final void navigate() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finishAffinity();
        }
    }
}
