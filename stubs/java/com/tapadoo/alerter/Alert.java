// Stand-in for the Alerter library (not served): the banner, an icon beside a title and a text;
// it hides itself after its duration, on hide(), or when swiped sideways if swiping is enabled.
package com.tapadoo.alerter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Alert extends LinearLayout {
    final ImageView icon;
    final TextView title;
    final TextView text;
    boolean iconPulse;
    boolean swipeToDismiss;
    long duration = 3000;
    private float downX;

    Alert(Context context) {
        super(context);
        setPadding(32, 32, 32, 32);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(96, 96));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        title = new TextView(context);
        text = new TextView(context);
        title.setTextColor(0xFFFFFFFF);
        text.setTextColor(0xFFFFFFFF);
        texts.addView(title);
        texts.addView(text);
        addView(texts);
    }

    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeToDismiss && event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (swipeToDismiss && event.getAction() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) > getWidth() / 3f) {
            hide();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
