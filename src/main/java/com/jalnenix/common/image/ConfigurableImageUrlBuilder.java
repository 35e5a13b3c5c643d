/*
 * An ImageUrlBuilder that builds a config object from view attributes. ImageModelWithConfig pairs
 * an image model with that config so buildUrl receives both.
 */
package com.jalnenix.common.image;

import android.content.Context;
import android.util.AttributeSet;

public interface ConfigurableImageUrlBuilder extends ImageUrlBuilder {

  Object createConfig(Context context, AttributeSet attrs, int defStyleAttr);

  final class ImageModelWithConfig {

    public final Object imageModel;
    public final Object config;

    public ImageModelWithConfig(Object imageModel, Object config) {
      this.imageModel = imageModel;
      this.config = config;
    }
  }
}
