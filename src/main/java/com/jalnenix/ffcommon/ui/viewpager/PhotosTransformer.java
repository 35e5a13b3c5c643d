package com.jalnenix.ffcommon.ui.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The current page stays in place, and pages to its right slide in from behind it and fade.
 */
public final class PhotosTransformer implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View imageView, float position) {
        // A position of 0 is centred, negative is to the left, and 1 is the next page. At 1 the
        // shift is -width/π and alpha is 0.6. At 0.5 alpha is 0.7.
        if (position <= 0.0f) {
            // Page at center or left: show just image with no slide translation;
            imageView.setTranslationX(0);
            imageView.setAlpha(1f);
        } else {
            // Pages at right: drift away to left;
            imageView.setTranslationX((float) (-imageView.getWidth() / Math.PI * position));
            // Also those photos change their alpha while scrolling.
            imageView.setAlpha((float) (0.6f + 0.4f * Math.pow(position - 1, 2)));
        }

        // hide all next pages, otherwise they will overlap on current page
        if (position > 1) {
            // This overrides the alpha set above for pages beyond the next one.
            imageView.setAlpha(0);
        }
    }
}
