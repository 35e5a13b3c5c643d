package com.jalnenix.common.image;

public interface ImageUrlBuilder {

  /**
   * Defines if we need to provide view size param to build specific - size dependent - image url.
   */
  boolean isSizeNecessary(Object imageModel);

  /**
   * viewWidth and viewHeight are -1 when isSizeNecessary returned false.
   */
  String buildUrl(Object imageModel, int viewWidth, int viewHeight);
}
