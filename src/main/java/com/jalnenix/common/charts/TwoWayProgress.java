/*
 * Draws two progress amounts, a left one and a right one, as fractions of a shared total. The
 * values are normalized to 0..1 in init and setValues. All geometry and painting is delegated to a
 * TwoWayDrawer chosen from an XML enum. The drawer's bounds are recalculated on layout changes and
 * whenever the values or divider width change. Drawing uses a pair of LayerDrawables when both are
 * given and plain colors otherwise.
 */
package com.jalnenix.common.charts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.jalnenix.common.charts.drawers.FillTwoWayDrawer;
import com.jalnenix.common.charts.drawers.LinearTwoWayDrawer;
import com.jalnenix.common.charts.drawers.TwoWayDrawer;
import com.jalnenix.common.charts.drawers.VerticalTwoWayDrawer;

/**
 * Creates two-way progress.
 */

public class TwoWayProgress extends View {

  /**
   * These colors are drawn only when leftDrawable or rightDrawable is missing.
   */
  private int backgroundColor;
  private int leftColor;
  private int rightColor;
  private int dividerWidth;

  /**
   * Divisor for normalizing; after init or setValues, leftValue and rightValue hold fractions from
   * 0 to 1 of it.
   */
  private float maxValue = 1f;
  private float leftValue;
  private float rightValue;
  private LayerDrawable leftDrawable;
  private LayerDrawable rightDrawable;

  /**
   * Created once in init and keeps the computed bounds, so it must be recalculated after any
   * change to size, divider width or values.
   */
  private TwoWayDrawer drawer;

  public TwoWayProgress(Context context) {
    super(context);
    init(null);
  }

  public TwoWayProgress(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public TwoWayProgress(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  /**
   * Set the background color
   *
   * @param backgroundColor the background color
   */
  public void setBarBackgroundColor(int backgroundColor) {
    this.backgroundColor = backgroundColor;
    invalidate();
  }

  /**
   * Set the divide width
   *
   * @param dividerWidth the divide width
   */
  public void setDividerWidth(int dividerWidth) {
    this.dividerWidth = dividerWidth;
    // Bounds use the current view size, which stays zero until the first layout.
    drawer.recalculateBounds(getWidth(), getHeight(),
        dividerWidth, leftValue, rightValue);
    invalidate();
  }

  private void init(AttributeSet attrs) {
    int drawerType = 0;
    if (attrs != null) {
      TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TwoWayProgress);
      backgroundColor = typedArray.getColor(R.styleable.TwoWayProgress_backgroundColor, backgroundColor);
      leftColor = typedArray.getColor(R.styleable.TwoWayProgress_leftColor, leftColor);
      rightColor = typedArray.getColor(R.styleable.TwoWayProgress_rightColor, rightColor);
      leftDrawable = getSideDrawable(typedArray, R.styleable.TwoWayProgress_leftDrawable);
      rightDrawable = getSideDrawable(typedArray, R.styleable.TwoWayProgress_rightDrawable);
      dividerWidth = typedArray.getDimensionPixelSize(R.styleable.TwoWayProgress_dividerWidth, dividerWidth);
      maxValue = typedArray.getFloat(R.styleable.TwoWayProgress_totalValue, maxValue);
      leftValue = typedArray.getFloat(R.styleable.TwoWayProgress_leftValue, leftValue);
      rightValue = typedArray.getFloat(R.styleable.TwoWayProgress_rightValue, rightValue);
      // Values above the total are clamped, then divided: with a total of 200, 50 becomes 0.25 and
      // 300 becomes 1.
      leftValue = Math.min(leftValue, maxValue) / maxValue;
      rightValue = Math.min(rightValue, maxValue) / maxValue;
      drawerType = typedArray.getInt(R.styleable.TwoWayProgress_drawer, 0);
      typedArray.recycle();
    }

    // The XML integer is used as an index into the enum's declaration order, so an out-of-range
    // value throws during inflation.
    if (drawerType < 0 || drawerType >= DrawerType.values().length) {
      throw new IllegalArgumentException("Not supported drawer.");
    }
    DrawerType type = DrawerType.values()[drawerType];
    drawer = initDrawer(type);
  }

  /**
   * Returns null when the attribute is missing or is not a LayerDrawable, which makes onDraw fall
   * back to the colors.
   */
  private static LayerDrawable getSideDrawable(TypedArray typedArray, int index) {
    Drawable drawable = typedArray.getDrawable(index);
    if (drawable instanceof LayerDrawable) {
      return (LayerDrawable) drawable;
    }
    return null;
  }

  private static TwoWayDrawer initDrawer(DrawerType type) {
    switch (type) {
      case HORIZONTAL_ROUNDED:
        return new LinearTwoWayDrawer(true);
      case VERTICAL:
        return new VerticalTwoWayDrawer();
      case FILL:
        return new FillTwoWayDrawer();
      case HORIZONTAL:
      // The default branch also covers HORIZONTAL, giving a square-ended linear bar.
      default:
        return new LinearTwoWayDrawer(false);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Drawables are used only as a pair; with just one set, both sides are drawn from colors.
    if (leftDrawable != null && rightDrawable != null) {
      drawer.draw(canvas, leftDrawable, rightDrawable);
    } else {
      drawer.draw(canvas, backgroundColor, leftColor, rightColor);
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Only size or position changes trigger this; value and divider changes recalculate in their
    // own setters.
    if (changed) {
      drawer.recalculateBounds(right - left, bottom - top, dividerWidth, leftValue, rightValue);
    }
  }

  public float getTotal() {
    return maxValue;
  }

  /**
   * Set the total value
   *
   * @param total Total value. Must be positive value (>0).
   */
  public void setTotal(float total) {
    // The negated comparison also rejects NaN, which fails every comparison.
    if (!(total > 0f)) {
      throw new IllegalArgumentException("total value should be positive(>0)");
    }
    // Stored fractions are not rescaled here; a new total affects only later setValues calls.
    maxValue = total;
  }

  /**
   * Set the progress values
   *
   * @param leftProgress  Value of the left progress. Must be non-negative value(>=0).
   * @param rightProgress Value of the right progress. Must be non-negative value(>=0).
   */
  public final void setValues(float leftProgress, float rightProgress) {
    if (leftProgress < 0 || rightProgress < 0) {
      throw new IllegalArgumentException("Provided values should be non-negative(>=0)");
    }
    // A value above the total is clamped so each fraction stays at most 1.
    leftValue = Math.min(leftProgress, maxValue) / maxValue;
    rightValue = Math.min(rightProgress, maxValue) / maxValue;
    drawer.recalculateBounds(getWidth(), getHeight(),
        dividerWidth, leftValue, rightValue);
    invalidate();
  }

  /**
   * Declaration order matches the integer values of the drawer XML attribute read in init.
   */
  public enum DrawerType {
    /**
     * Linear horizontal diagram.
     */
    HORIZONTAL,
    /**
     * Linear rounded horizontal diagram.
     */
    HORIZONTAL_ROUNDED,
    /**
     * Linear vertical diagram.
     */
    VERTICAL,
    /**
     * Filled diagram.
     */
    FILL
  }
}
