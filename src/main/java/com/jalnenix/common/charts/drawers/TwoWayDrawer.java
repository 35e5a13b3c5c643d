package com.jalnenix.common.charts.drawers;

import android.graphics.Canvas;
import android.graphics.drawable.LayerDrawable;

/**
 * Draws the two parts of a two-way chart into bounds computed by recalculateBounds.
 */
public interface TwoWayDrawer {

	void draw(Canvas canvas, int backgroundColor, int backgroundLeftColor, int backgroundRightColor);

	void draw(Canvas canvas, LayerDrawable backgroundLeftDrawable, LayerDrawable backgroundRightDrawable);

	void recalculateBounds(int width, int height, int sepWidth, float leftPart, float rightPart);
}
