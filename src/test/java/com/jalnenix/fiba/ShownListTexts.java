/*
 * Polls the app until its shown list holds an expected text. Each round finds the list, lays it
 * out at a fixed phone-like size so its rows are bound, and joins the text of every text view
 * under it, one per line.
 */
package com.jalnenix.fiba;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The texts a screen's shown list holds, laid out as on a phone. */
public final class ShownListTexts {

    private ShownListTexts() {
    }

    /** Waits until the activity's shown, filled recycler_view lists the text, then returns all its texts. */
    public static String await(Activity activity, String expected) {
        // A one-element array lets the lambda hand out the latest texts, since a lambda can only
        // capture effectively final locals.
        String[] texts = new String[1];
        AppDriver.idleUntil(() -> {
            RecyclerView list = shownList(activity.getWindow().getDecorView());
            if (list == null) return false;
            // A RecyclerView only binds rows that fit its bounds, so a tall 1080 by 20000 layout
            // lets many rows become child views before their texts are read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            texts[0] = texts(list);
            return texts[0].contains(expected);
        });
        return texts[0];
    }

    private static RecyclerView shownList(View view) {
        // Searches depth-first and the first match wins: the view must have that id, be shown and
        // have an adapter with at least one item, so an empty list is skipped.
        if (view instanceof RecyclerView && view.getId() == R.id.recycler_view && view.isShown()
                && ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
