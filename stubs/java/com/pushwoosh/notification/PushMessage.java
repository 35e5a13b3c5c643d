// Stand-in for the push SDK's received message (the SDK is not served): reads the payload bundle
// as the SDK delivers it ("header", "title", "ticker", "s" sound, "vib", "ibc" icon colour).
package com.pushwoosh.notification;

import android.graphics.Color;
import android.os.Bundle;

public class PushMessage {
    private final Bundle bundle;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getHeader() {
        return bundle.getString("header");
    }

    public String getMessage() {
        return bundle.getString("title");
    }

    public String getTicker() {
        return bundle.getString("ticker", getMessage());
    }

    public String getSound() {
        return bundle.getString("s");
    }

    public boolean getVibration() {
        return "1".equals(bundle.getString("vib"));
    }

    public Integer getIconBackgroundColor() {
        String color = bundle.getString("ibc");
        return color == null ? null : Color.parseColor(color);
    }

    public Bundle toBundle() {
        return bundle;
    }
}
