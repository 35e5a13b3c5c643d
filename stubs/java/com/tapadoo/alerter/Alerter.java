// Stand-in for the Alerter library (not served): builds an Alert and shows it at the top of the
// activity's window.
package com.tapadoo.alerter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class Alerter {
    private final Activity activity;
    private final Alert alert;

    private Alerter(Activity activity) {
        this.activity = activity;
        this.alert = new Alert(activity);
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(CharSequence title) {
        alert.title.setText(title);
        return this;
    }

    public Alerter setText(CharSequence text) {
        alert.text.setText(text);
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        alert.setBackgroundColor(activity.getResources().getColor(colorRes, activity.getTheme()));
        return this;
    }

    public Alerter setIcon(int iconRes) {
        alert.icon.setImageResource(iconRes);
        return this;
    }

    /**
     * Only stores the flag and nothing reads it, so the icon never pulses, unlike Alerter, which
     * animates the icon when this is on.
     */
    public Alerter enableIconPulse(boolean pulse) {
        alert.iconPulse = pulse;
        return this;
    }

    public Alerter enableSwipeToDismiss() {
        alert.swipeToDismiss = true;
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        alert.duration = milliseconds;
        return this;
    }

    public Alerter setOnClickListener(View.OnClickListener listener) {
        alert.setOnClickListener(listener);
        return this;
    }

    public Alert show() {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(alert, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The banner appears at once and is removed after its duration with no slide animation,
        // unlike Alerter, which animates it in and out.
        alert.postDelayed(alert::hide, alert.duration);
        return alert;
    }
}
