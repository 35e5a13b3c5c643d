package com.jalnenix.common.image;

import androidx.annotation.Nullable;

/**
 * A view that loads and shows the image at a URL.
 */
public interface LoadingImageView {

  /**
   * A null or empty URL clears the image.
   */
  void loadImage(@Nullable String url);
}
