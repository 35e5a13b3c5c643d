/*
 * Lays out and paints a two-part progress chart. recalculateBounds splits the width into two
 * halves around a separator gap and sizes a progress rectangle inside each half; both draw methods
 * then paint the four stored rectangles, with flat colors or with layer drawables. Bounds must be
 * recalculated before drawing, and subclasses replace only that layout step.
 */
package com.jalnenix.common.charts.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.jalnenix.common.charts.R;

public class LinearTwoWayDrawer implements TwoWayDrawer {

	/**
	 * Background rectangles cover each half in full, while the progress ones cover the filled
	 * share; recalculateBounds is what writes them.
	 */
	protected final RectF backgroundLeftRect = new RectF();
	protected final RectF backgroundRightRect = new RectF();
	protected final RectF progressLeftRect = new RectF();
	protected final RectF progressRightRect = new RectF();
	private final Paint graphPaint = new Paint();
	private final boolean rounded;
	/**
	 * Stays 0 until recalculateBounds runs, and is always 0 when rounded is false.
	 */
	private float radius;

	public LinearTwoWayDrawer(boolean rounded) {
		graphPaint.reset();
		graphPaint.setStyle(Paint.Style.FILL);
		graphPaint.setAntiAlias(true);
		this.rounded = rounded;
	}

	@Override
	public final void draw(Canvas canvas, int backgroundColor, int backgroundLeftColor, int backgroundRightColor) {
		graphPaint.setColor(backgroundColor);
		canvas.drawRoundRect(backgroundLeftRect, radius, radius, graphPaint);
		canvas.drawRoundRect(backgroundRightRect, radius, radius, graphPaint);

		// An empty progress rectangle, such as one with zero share, is skipped, so only the
		// background shows.
		if (!progressLeftRect.isEmpty()) {
			graphPaint.setColor(backgroundLeftColor);
			canvas.drawRoundRect(progressLeftRect, radius, radius, graphPaint);
		}
		if (!progressRightRect.isEmpty()) {
			graphPaint.setColor(backgroundRightColor);
			canvas.drawRoundRect(progressRightRect, radius, radius, graphPaint);
		}
	}

	@Override
	public final void draw(Canvas canvas, LayerDrawable backgroundLeftDrawable, LayerDrawable backgroundRightDrawable) {
		Drawable leftBackground = backgroundLeftDrawable.findDrawableByLayerId(R.id.twoway_progress_drawer_background);
		Drawable leftProgress = backgroundLeftDrawable.findDrawableByLayerId(R.id.twoway_progress_drawer_progress);
		Drawable rightBackground = backgroundRightDrawable.findDrawableByLayerId(R.id.twoway_progress_drawer_background);
		Drawable rightProgress = backgroundRightDrawable.findDrawableByLayerId(R.id.twoway_progress_drawer_progress);

		drawDrawable(canvas, leftBackground, backgroundLeftRect);
		drawDrawable(canvas, leftProgress, progressLeftRect);
		drawDrawable(canvas, rightBackground, backgroundRightRect);
		drawDrawable(canvas, rightProgress, progressRightRect);
	}

	@Override
	public void recalculateBounds(int width, int height, int sepWidth, float leftPart, float rightPart) {
		int fullWidth = width / 2;
		int sep = sepWidth / 2;
		backgroundLeftRect.set(0, 0, fullWidth - sep, height);
		backgroundRightRect.set(fullWidth + sep, 0, width, height);
		// Left progress grows leftward from the separator and right progress grows rightward. With
		// width 200, sepWidth 10, leftPart 0.5 and rightPart 0.25, the halves are 0..95 and
		// 105..200, left progress spans 47.5..95 and right progress spans 105..128.75.
		progressLeftRect.set((fullWidth - sep) - leftPart * (fullWidth - sep), 0, fullWidth - sep, height);
		progressRightRect.set(fullWidth + sep, 0, fullWidth + sep + rightPart * (fullWidth - sep), height);
		// Half of the shorter side gives pill-shaped ends; with height 20 and a half width of 95,
		// the radius is 10.
		radius = rounded ? Math.min(backgroundLeftRect.height(), backgroundLeftRect.width()) / 2f : 0f;
	}

	private static void drawDrawable(Canvas canvas, Drawable drawable, RectF rect) {
		// Float bounds are truncated to whole pixels, so 47.5 becomes 47.
		drawable.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
		drawable.draw(canvas);
	}
}
