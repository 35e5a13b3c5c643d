package com.jalnenix.ffcommon.ui.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Refresh layout whose spinner moves down by the top window inset, so it is not hidden under a
 * translucent status bar.
 */
public class WindowInsetsRefreshLayout extends SwipeRefreshLayout {

    private int appliedTopInset;

    public WindowInsetsRefreshLayout(final Context context) {
        super(context);
    }

    public WindowInsetsRefreshLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets onApplyWindowInsets(final WindowInsets insets) {
        int topInset = insets.getSystemWindowInsetTop();
        if (topInset != appliedTopInset) {
            // Only the change is added, so insets applied again do not move the spinner further.
            setProgressViewOffset(false,
                    getProgressViewStartOffset() - appliedTopInset + topInset,
                    getProgressViewEndOffset() - appliedTopInset + topInset);
            appliedTopInset = topInset;
        }
        return super.onApplyWindowInsets(insets);
    }
}
