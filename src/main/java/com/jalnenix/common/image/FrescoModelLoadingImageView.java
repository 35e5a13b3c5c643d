/*
 * Fresco loading view that takes an image model instead of a URL. An ImageModelLoadingManager
 * bound to this view turns the model into a URL, using the view's size when the builder needs it,
 * and passes the URL to loadImage.
 */
package com.jalnenix.common.image;

import android.content.Context;
import android.util.AttributeSet;

public class FrescoModelLoadingImageView extends FrescoLoadingImageView {

  private final ImageModelLoadingManager imageModelLoadingManager;

  public FrescoModelLoadingImageView(Context context) {
    this(context, null);
  }

  public FrescoModelLoadingImageView(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.loadingImageViewTheme);
  }

  public FrescoModelLoadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    imageModelLoadingManager = ImageModelLoadingManager.create(this);
    // Runs after the superclass has read its attributes, so a configurable builder can build its
    // config from the same attributes.
    imageModelLoadingManager.init(context, attrs, defStyleAttr);
  }

  public final void load(Object imageModel) {
    imageModelLoadingManager.load(imageModel);
  }

  /**
   * If you need your own builder, use this manager and set it through
   * {@link ImageModelLoadingManager#imageUrlBuilder}.
   */
  public ImageModelLoadingManager getImageModelLoadingManager() {
    return imageModelLoadingManager;
  }
}
