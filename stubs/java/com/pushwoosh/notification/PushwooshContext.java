// Stand-in part of the push SDK (the SDK is not served): the SDK finds the application by itself;
// this reads the process's current application.
package com.pushwoosh.notification;

import android.content.Context;

final class PushwooshContext {
    private PushwooshContext() {
    }

    static Context get() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
