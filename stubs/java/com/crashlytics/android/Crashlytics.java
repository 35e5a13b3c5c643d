/*
 * Stand-in for Crashlytics (com.crashlytics.android), the crash-reporting kit, which no registry
 * serves. Only what the app calls: the kit itself, log and logException. There is no report
 * server here, so entries go to the device log under the tag "Crashlytics".
 */
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, TAG, tag + ": " + msg);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "Non-fatal exception", throwable);
    }
}
