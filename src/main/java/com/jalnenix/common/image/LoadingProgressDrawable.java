/*
 * Draws a circular progress indicator: a full background ring with a foreground arc whose sweep
 * follows the drawable level. onBoundsChange computes the centered square drawRect and
 * onLevelChange computes the angle, and draw reads both, so bounds must be set before the first
 * draw.
 */
package com.jalnenix.common.image;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

/**
 * A basic draw that shows "loading progress" i.e. a circle with animated to a full level arc.
 */
@SuppressWarnings("MagicNumber")
public final class LoadingProgressDrawable extends Drawable {
    private final Paint arcBackgroundPaint;
    private final Paint arcPrimaryPaint;
    private final int initSize;
    private float angle;
    private RectF drawRect;

    private static Paint getPaintForLoadingProgress(int color, int width) {
        final Paint paint = new Paint();
        paint.setDither(true);
        paint.setStyle(Style.STROKE);
        paint.setStrokeCap(Cap.BUTT);
        paint.setStrokeJoin(Join.BEVEL);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        paint.setAntiAlias(true);
        return paint;
    }

    public LoadingProgressDrawable(int size, int strokeWidth, @ColorInt int fillColor, @ColorInt int backgroundColor) {
        initSize = size;
        arcBackgroundPaint = getPaintForLoadingProgress(backgroundColor, strokeWidth);
        // The foreground stroke is one pixel narrower than the background, and both are stroked on
        // the same oval, so the arc stays inside the ring.
        arcPrimaryPaint = getPaintForLoadingProgress(fillColor, strokeWidth - 1);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(drawRect, arcBackgroundPaint);
        // Starting at -90 degrees puts the arc's origin at the top of the circle, and the sweep is
        // the angle set in onLevelChange.
        canvas.drawArc(drawRect, -90f, angle, false, arcPrimaryPaint);
    }

    @Override
    protected boolean onLevelChange(int level) {
        // Maps the Drawable level range 0 to 10000 onto 0 to 360 degrees; for example, level 2500
        // gives 90 degrees, a quarter circle.
        angle = ((float) level) * 360 / 10000;
        invalidateSelf();
        return true;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        final int width = bounds.width();
        final int height = bounds.height();
        final int maxRadius = Math.min(width, height) / 3;
        // initSize is used as the radius, capped at a third of the shorter side; bounds of 300 by
        // 150 give a cap of 50, so an initSize of 40 yields an 80-pixel square.
        final int radius = initSize < maxRadius ? initSize : maxRadius;
        final int centerX = bounds.left + width / 2;
        final int centerY = bounds.top + height / 2;
        drawRect = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }
}
