// Stand-in for the push SDK's notification factory base (the SDK is not served): a subclass builds
// the notification of a received push; the helpers apply its sound, vibration and auto-cancel.
package com.pushwoosh.notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.text.Html;

public abstract class PushwooshNotificationFactory {

    public abstract Notification onGenerateNotification(PushMessage data);

    public final Context getApplicationContext() {
        return PushwooshContext.get();
    }

    protected final CharSequence getContentFromHtml(String content) {
        return content == null ? null : Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
    }

    protected final Bitmap getLargeIcon(PushMessage data) {
        return null;
    }

    protected final void addSound(Notification notification, String sound) {
        if (sound != null) {
            notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
    }

    protected final void addVibration(Notification notification, boolean vibration) {
        if (vibration) {
            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }
    }

    protected final void addCancel(Notification notification) {
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
    }
}
