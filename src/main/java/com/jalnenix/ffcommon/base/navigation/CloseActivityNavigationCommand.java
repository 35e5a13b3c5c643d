/*
 * Finishes the activity it was built for when navigate runs; if getActivity returns null by then,
 * navigate does nothing.
 */
package com.jalnenix.ffcommon.base.navigation;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * Closes the current screen.
 */
public class CloseActivityNavigationCommand extends ActivityNavigationCommand {

    public CloseActivityNavigationCommand(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public void navigate() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
