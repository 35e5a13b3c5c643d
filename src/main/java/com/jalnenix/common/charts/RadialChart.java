/*
 * Draws a circular chart of how much of a total a value fills, either as a filled circle inside a
 * background disc or as a stroked arc over a background arc, with an optional text title in the
 * center. init reads XML attributes into the fields and copies them into three Paint objects.
 * onMeasure sizes the view and stores the center. onDraw reads the paints, the value fraction and
 * animationProgress to draw the shapes and the title. Only value and totalValue survive
 * instance-state save and restore, via SavedState.
 */
package com.jalnenix.common.charts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.util.Locale;

/**
 * Custom view which displays circle chart with value and empty chart parts. Value has an option to be animated.
 */
public class RadialChart extends View {

  /**
   * Fallback for the font attribute lookup; init applies a font only when the id is above zero, so
   * this value keeps the paint's default typeface.
   */
  private final int NO_RES_ID = -1;

  /**
   * Used by onDraw whenever titleFormatter is null; the int cast truncates the percentage, so 37.5
   * of 50 gives "75%" and 1 of 3 gives "33%".
   */
  private final TitleFormatter defaultFormatter = new TitleFormatter() {
    @Override
    public String formatValue(float currentValue, float maxValue) {
      return String.format(Locale.US, "%d%%", (int) (currentValue / maxValue * 100));
    }
  };

  /**
   * Read in onDraw: 0 draws filled concentric circles, any other value draws stroked arcs.
   */
  private int mode;

  /**
   * In pixels once read through getDimensionPixelSize; onMeasure uses it for the desired size and
   * onDraw for the circle or arc bounds.
   */
  private int radius = 50;
  private float value;
  private float totalValue;
  /**
   * Multiplies the value's radius or sweep in onDraw, and the title value only when
   * animateValueTitle is set; 1 shows the full value.
   */
  private float animationProgress = 1;

  private int totalValueStrokeWidth = 2;
  private int valueStrokeWidth = 8;
  /**
   * Field initializers run after the View super constructor, so getContext() already returns the
   * context here; these colors are defaults that XML attributes can override in init.
   */
  private int totalValueChartColor = ContextCompat.getColor(getContext(), android.R.color.darker_gray);
  private int valueChartColor = ContextCompat.getColor(getContext(), android.R.color.holo_green_dark);
  private int startAngle = 90;
  /**
   * Span in degrees of the background arc in arc mode; the value arc sweeps the same fraction of
   * it, so with 270 a value of half the total sweeps 135 degrees.
   */
  private int totalValueArcDegree =360;
  private int partialCircleDirection = 1;

  private int textSize;
  private int textColor = ContextCompat.getColor(getContext(), android.R.color.black);
  private Paint totalValuePaint = new Paint();
  private Paint valuePaint = new Paint();
  private Paint textPaint = new Paint();
  private boolean animateValueTitle;

  /**
   * Set in onMeasure from the whole measured size, not the padded content area, and used as the
   * center of every shape and of the title.
   */
  private int centerX;
  private int centerY;

  private boolean displayTextInside = true;
  private TitleFormatter titleFormatter;

  public RadialChart(Context context) {
    super(context);
    init(null);
  }

  public RadialChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public RadialChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  public float getAnimationProgress() {
    return animationProgress;
  }

  /**
   * Set animation progress in the range from 0 to 1
   *
   * @param animationProgress progress between 0 and 1
   */
  public void setAnimationProgress(float animationProgress) {
    this.animationProgress = animationProgress;
    invalidate();
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  public TitleFormatter getTitleFormatter() {
    return titleFormatter;
  }

  public void setTitleFormatter(TitleFormatter titleFormatter) {
    this.titleFormatter = titleFormatter;
  }

  public float getValue() {
    return value;
  }

  /**
   * Set current value
   *
   * @param value value from 0 to maxValue
   */
  public void setValue(float value) {
    this.value = value;
    invalidate();
  }

  public float getTotalValue() {
    return totalValue;
  }

  /**
   * Set maximum value of progress
   * Sample values: setTotalValue(100).
   *
   * @param totalValue max value for the value set by setValue method
   */
  public void setTotalValue(float totalValue) {
    this.totalValue = totalValue;
    invalidate();
  }

  public void setRadius(int radius) {
    this.radius = radius;
  }

  public void setAnimateValueTitle(boolean animateValueTitle) {
    this.animateValueTitle = animateValueTitle;
  }

  public void setTotalValueChartColor(int totalValueChartColor) {
    // The paint is updated as well because onDraw takes colors only from the paints, never from
    // these fields.
    this.totalValueChartColor = totalValueChartColor;
    totalValuePaint.setColor(totalValueChartColor);
  }

  /**
   * Set chart view value color
   *
   * @param valueChartColor view value color
   */
  public void setValueChartColor(int valueChartColor) {
    this.valueChartColor = valueChartColor;
    valuePaint.setColor(valueChartColor);
    invalidate();
  }

  /**
   * Set view start angle
   *
   * @param startAngle drawable arc start angle
   */
  public void setStartAngle(int startAngle) {
    this.startAngle = startAngle;
  }

  /**
   * Set view drawing direction
   *
   * @param partialCircleDirection 1 for one direction, any other value for the opposite one
   */
  public void setPartialCircleDirection(int partialCircleDirection) {
    this.partialCircleDirection = partialCircleDirection;
  }

  /**
   * Set chart view text color
   *
   * @param textColor view text color
   */
  public void setTextColor(int textColor) {
    this.textColor = textColor;
    textPaint.setColor(textColor);
  }

  /**
   * Set chart view text size
   *
   * @param textSize view text size
   */
  public void setTextSize(int textSize) {
    this.textSize = textSize;
    textPaint.setTextSize(textSize);
  }

  public void setDisplayTextInside(boolean showTextInside) {
    this.displayTextInside = showTextInside;
  }

  public void setTotalValueStrokeWidth(int totalValueStrokeWidth) {
    this.totalValueStrokeWidth = totalValueStrokeWidth;
  }

  public void setValueStrokeWidth(int valueStrokeWidth) {
    this.valueStrokeWidth = valueStrokeWidth;
  }

  /**
   * Each attribute defaults to the field's current value, so anything absent from XML keeps the
   * initializer default. The paint setup after the if runs in every case, so views created in code
   * also get their colors, text size and anti-aliasing. The TypedArray is recycled once all reads
   * are done.
   */
  private void init(AttributeSet attrs) {
    if (attrs != null) {
      TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RadialChartView);
      int font = typedArray.getResourceId(R.styleable.RadialChartView_textFont, NO_RES_ID);
      if (font > 0) {
        textPaint.setTypeface(ResourcesCompat.getFont(getContext(), font));
      }
      mode = typedArray.getInt(R.styleable.RadialChartView_radialChartMode, mode);
      totalValueChartColor = typedArray.getColor(R.styleable.RadialChartView_totalValueChartColor, totalValueChartColor);
      valueChartColor = typedArray.getColor(R.styleable.RadialChartView_valueChartColor, valueChartColor);
      radius = typedArray.getDimensionPixelSize(R.styleable.RadialChartView_radius, radius);
      totalValueStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.RadialChartView_totalValueStrokeWidth, totalValueStrokeWidth);
      valueStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.RadialChartView_valueStrokeWidth, valueStrokeWidth);
      animateValueTitle = typedArray.getBoolean(R.styleable.RadialChartView_animateValueTitle, animateValueTitle);
      textColor = typedArray.getColor(R.styleable.RadialChartView_textColor, textColor);
      textSize = typedArray.getDimensionPixelSize(R.styleable.RadialChartView_textSize, textSize);
      startAngle = typedArray.getInteger(R.styleable.RadialChartView_startAngle, startAngle);
      partialCircleDirection = typedArray.getInt(R.styleable.RadialChartView_drawingDirection, partialCircleDirection);
      totalValueArcDegree = typedArray.getInt(R.styleable.RadialChartView_totalValueArcDegree, totalValueArcDegree);
      displayTextInside = typedArray.getBoolean(R.styleable.RadialChartView_displayTextInside, displayTextInside);
      typedArray.recycle();
    }
    textPaint.setColor(textColor);
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setTextSize(textSize);
    textPaint.setAntiAlias(true);
    valuePaint.setColor(valueChartColor);
    valuePaint.setAntiAlias(true);
    totalValuePaint.setColor(totalValueChartColor);
    totalValuePaint.setAntiAlias(true);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    // Room is left for the thicker of the two strokes, which extends half its width past the
    // radius on each side; radius 50, strokes 2 and 8 and no padding give 108, and an AT_MOST
    // limit of 80 then yields 80.
    int desiredWidth = radius * 2
        + Math.max(totalValueStrokeWidth, valueStrokeWidth)
        + getPaddingLeft() + getPaddingRight();
    int desiredHeight = radius * 2
        + Math.max(totalValueStrokeWidth, valueStrokeWidth)
        + getPaddingTop() + getPaddingBottom();
    int width;
    int height;

    //Measure Width
    if (widthMode == MeasureSpec.EXACTLY) {
      //Must be this size
      width = widthSize;
    } else if (widthMode == MeasureSpec.AT_MOST) {
      //Can't be bigger than...
      width = Math.min(desiredWidth, widthSize);
    } else {
      //Be whatever you want
      width = desiredWidth;
    }

    //Measure Height
    if (heightMode == MeasureSpec.EXACTLY) {
      //Must be this size
      height = heightSize;
    } else if (heightMode == MeasureSpec.AT_MOST) {
      //Can't be bigger than...
      height = Math.min(desiredHeight, heightSize);
    } else {
      //Be whatever you want
      height = desiredHeight;
    }

    //MUST CALL THIS
    setMeasuredDimension(width, height);

    // The center comes from the final measured size, so an EXACTLY size larger than the desired
    // one still centers the chart in the full view.
    centerX = width / 2;
    centerY = height / 2;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (mode == 0) {
      totalValuePaint.setStyle(Paint.Style.FILL);
      valuePaint.setStyle(Paint.Style.FILL);

      canvas.drawCircle(centerX, centerY, radius, totalValuePaint);
      // The inner radius scales linearly with the value fraction, so value 50 of 100 at radius 50
      // gives a 25-pixel circle.
      canvas.drawCircle(centerX, centerY, radius * animationProgress * value / totalValue, valuePaint);

    } else {
      totalValuePaint.setStyle(Paint.Style.STROKE);
      totalValuePaint.setStrokeWidth(totalValueStrokeWidth);

      valuePaint.setStyle(Paint.Style.STROKE);
      valuePaint.setStrokeWidth(valueStrokeWidth);

      // Both arcs share one bounding square, so their strokes are centered on the radius line.
      RectF boundsRect = new RectF(centerX - radius, centerY - radius,
          centerX + radius, centerY + radius);
      // For example, value 30 of 120 with a 360-degree arc and progress 1 gives a 90-degree sweep.
      float sweepAngle = totalValueArcDegree * animationProgress * value / totalValue;
      float valueStartAngle, totalValueStartAngle;

      // Canvas angles run clockwise from 3 o'clock, so negating startAngle turns the default 90
      // into 12 o'clock. With direction 1 both arcs end at that point and the value arc grows
      // counterclockwise: a 90 sweep starts at -90 - 90 = -180. Otherwise both arcs start there
      // and sweep clockwise.
      if (partialCircleDirection == 1) {
        valueStartAngle = -startAngle - sweepAngle;
        totalValueStartAngle = -startAngle - totalValueArcDegree;
      } else {
        valueStartAngle = totalValueStartAngle = -startAngle;
      }

      // The background arc is drawn first so the value arc paints over it.
      canvas.drawArc(boundsRect, totalValueStartAngle, totalValueArcDegree, false, totalValuePaint);
      canvas.drawArc(boundsRect, valueStartAngle, sweepAngle, false, valuePaint);
    }
    if (displayTextInside) {
      String textToDisplay;
      // Without animateValueTitle the title shows the final value while the shape is still
      // growing.
      float currentValue = animateValueTitle ? value * animationProgress : value;
      if (titleFormatter != null) {
        textToDisplay = titleFormatter.formatValue(currentValue, totalValue);
      } else {
        textToDisplay = defaultFormatter.formatValue(currentValue, totalValue);
      }
      Rect textBounds = new Rect();
      textPaint.getTextBounds(textToDisplay, 0, textToDisplay.length(), textBounds);
      // The y passed to drawText is the baseline; adding half the measured text height (integer
      // division) moves it down so the glyphs sit about centered on centerY, and the CENTER
      // alignment set in init centers them horizontally.
      canvas.drawText(textToDisplay, centerX, (float) centerY + textBounds.height() / 2, textPaint);
    }
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    // Only the two values are saved; styling comes back from XML or setters when the view is
    // recreated.
    Parcelable superState = super.onSaveInstanceState();
    SavedState savedState = new SavedState(superState);
    savedState.value = value;
    savedState.totalValue = totalValue;
    return savedState;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    // States this class did not produce go straight to the superclass.
    if (!(state instanceof SavedState)) {
      super.onRestoreInstanceState(state);
      return;
    }
    SavedState savedState = (SavedState) state;
    setValue(savedState.value);
    setTotalValue(savedState.totalValue);
    // The wrapped superclass state is unwrapped before it is handed on, since View restores only
    // its own state object.
    super.onRestoreInstanceState(savedState.getSuperState());
  }

  /**
   * Receives the value, scaled by animation progress when animateValueTitle is set, and the total;
   * the returned string is drawn unchanged.
   */
  public interface TitleFormatter {
    String formatValue(float currentValue, float maxValue);
  }

  /**
   * The parcel holds totalValue then value; the Parcel constructor and writeToParcel must keep
   * that same order.
   */
  public static final class SavedState extends BaseSavedState {
    /**
     * The Parcelable mechanism uses this static field to rebuild saved states from a parcel.
     */
    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
      @Override
      public SavedState createFromParcel(Parcel in) {
        return new SavedState(in);
      }

      @Override
      public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };
    private float totalValue;
    private float value;

    public SavedState(Parcelable superState) {
      super(superState);
    }

    public SavedState(Parcel in) {
      super(in);
      this.totalValue = in.readFloat();
      this.value = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeFloat(this.totalValue);
      out.writeFloat(this.value);
    }
  }

}
