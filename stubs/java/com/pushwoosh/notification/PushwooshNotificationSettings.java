// Stand-in for the push SDK's notification settings (the SDK is not served).
package com.pushwoosh.notification;

public class PushwooshNotificationSettings {
    private static boolean multiNotificationMode;

    public static void setMultiNotificationMode(boolean on) {
        multiNotificationMode = on;
    }
}
