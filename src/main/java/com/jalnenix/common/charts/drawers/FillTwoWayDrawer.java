package com.jalnenix.common.charts.drawers;

import android.graphics.RectF;

/**
 * Two-parts chart drawer that splits the width in proportion to the two parts, with a separator at the split
 */
public final class FillTwoWayDrawer extends LinearTwoWayDrawer {

	/**
	 * Passes rounded as false. radius is set only by the base recalculateBounds, which this
	 * override does not call, so it stays 0 and corners stay square.
	 */
	public FillTwoWayDrawer() {
		super(false);
	}

	@Override
	public final void recalculateBounds(final int width, final int height, final int sepWidth,
										   final float leftPart, final float rightPart) {
		float partsSum = leftPart + rightPart;
		if (partsSum > 0) {
			// The split point sits in proportion to leftPart. For example, width 300 with parts 1
			// and 2 gives va 100; with sepWidth 10 the left rect spans 0..95 and the right spans
			// 105..300.
			float va = width * (leftPart / partsSum);
			float sep = sepWidth / 2;
			backgroundLeftRect.set(0, 0, (int) (va - sep), height);
			backgroundRightRect.set((int) (va + sep), 0, width, height);
			progressLeftRect.set(0, 0, (int) (va - sep), height);
			progressRightRect.set((int) (va + sep), 0, width, height);
		} else {
			// If the parts sum to zero or less, the left background fills the whole width. Both
			// progress rects are empty, so draw skips them.
			backgroundLeftRect.set(0, 0, width, height);
			backgroundRightRect.set(0, 0, 0, height);
			progressLeftRect.set(0, 0, 0, height);
			progressRightRect.set(0, 0, 0, height);
		}
	}
}
