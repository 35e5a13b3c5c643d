// Stand-in for the push SDK's entry point (the SDK is not served): no push service is reached; it
// keeps whether the device is registered and the tags last sent, so the app's tag sync can run.
package com.pushwoosh;

import com.pushwoosh.tags.TagsBundle;

public class Pushwoosh {
    private static final Pushwoosh INSTANCE = new Pushwoosh();

    private boolean registered;
    private TagsBundle tags;

    public static Pushwoosh getInstance() {
        return INSTANCE;
    }

    public void registerForPushNotifications() {
        registered = true;
    }

    public void unregisterForPushNotifications() {
        registered = false;
    }

    public void sendTags(TagsBundle tags) {
        this.tags = tags;
    }

    public boolean isRegistered() {
        return registered;
    }

    public TagsBundle getTags() {
        return tags;
    }
}
