package com.jalnenix.common.charts.drawers;

import android.graphics.RectF;

/**
 * VerticalTwoWayDrawer represents part to part proportion like 30%:70% as two vertical bars,
 * each filled from the bottom by its rate.
 */
public final class VerticalTwoWayDrawer extends LinearTwoWayDrawer {

	public VerticalTwoWayDrawer() {
		super(false);
	}

	@Override
	public final void recalculateBounds(final int width, final int height, final int sepWidth, final float leftRate, final float rightRate) {
		// The width is split in half as in the base class. Each rate is expected in 0..1.
		int fullWidth = width / 2;
		int sep = sepWidth / 2;
		backgroundLeftRect.set(0, 0, fullWidth - sep, height);
		backgroundRightRect.set(fullWidth + sep, 0, width, height);
		// The bar fills upward from the bottom. With height 200 and leftRate 0.3, the top is at
		// 140, giving a 60 px bar.
		progressLeftRect.set(0, height - leftRate * height, fullWidth - sep, height);
		progressRightRect.set(fullWidth + sep, height - rightRate * height, width, height);
	}
}
