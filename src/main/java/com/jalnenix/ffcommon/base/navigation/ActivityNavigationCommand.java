/*
 * Base for navigation commands that act on an activity held through a weak reference, so a pending
 * command does not keep it alive; getActivity returns null once the activity has been collected,
 * so subclasses must check it.
 */
package com.jalnenix.ffcommon.base.navigation;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public abstract class ActivityNavigationCommand implements NavigationCommand {

    private final WeakReference<Activity> activityReference;

    public ActivityNavigationCommand(@NonNull Activity activity) {
        activityReference = new WeakReference<>(activity);
    }

    @Nullable
    protected final Activity getActivity() {
        return activityReference.get();
    }
}
