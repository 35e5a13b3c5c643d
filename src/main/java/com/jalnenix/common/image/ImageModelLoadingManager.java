/*
 * Turns an image model into a URL with an ImageUrlBuilder and hands it to a LoadingImageView. When
 * the builder needs the view size, it waits until the view has been laid out. init must run before
 * load for a configurable builder's config to be attached to each model. At most one layout
 * listener is pending at a time, and load removes it before doing anything else.
 */
package com.jalnenix.common.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class ImageModelLoadingManager<T extends View & LoadingImageView> {

  public static ImageUrlBuilder defaultImageUrlBuilder;

  final T loadingImageView;
  /**
   * Copied from the static default when the manager is created, so changing the default later does
   * not affect existing managers.
   */
  public ImageUrlBuilder imageUrlBuilder = defaultImageUrlBuilder;

  private Object builderConfig;

  private View.OnLayoutChangeListener pendingLayoutListener;

  public static <T extends View & LoadingImageView> ImageModelLoadingManager<T> create(
      T loadingImageView) {
    return new ImageModelLoadingManager<>(loadingImageView);
  }

  private ImageModelLoadingManager(T loadingImageView) {
    this.loadingImageView = loadingImageView;
  }

  public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
    if (imageUrlBuilder instanceof ConfigurableImageUrlBuilder) {
      builderConfig = ((ConfigurableImageUrlBuilder) imageUrlBuilder)
          .createConfig(context, attrs, defStyleAttr);
    }
  }

  @SuppressWarnings("unchecked")
  public final void load(Object imageModel) {
    // Dropping the pending listener stops an older model from overwriting this one once layout
    // happens.
    if (pendingLayoutListener != null) {
      loadingImageView.removeOnLayoutChangeListener(pendingLayoutListener);
      pendingLayoutListener = null;
    }
    if (imageModel == null) {
      // A null model clears the view without needing a builder.
      loadingImageView.loadImage(null);
      return;
    }
    if (imageUrlBuilder == null) {
      throw new IllegalStateException("You have to set ImageUrlBuilder to load image");
    }

    if (builderConfig != null && imageUrlBuilder instanceof ConfigurableImageUrlBuilder) {
      imageModel = new ConfigurableImageUrlBuilder.ImageModelWithConfig(imageModel, builderConfig);
    }

    if (imageUrlBuilder.isSizeNecessary(imageModel)) {
      // If the view is not measured yet, wait for the next layout and then build the URL once with
      // the real size. A newer call replaces any listener still pending.
      if (loadingImageView.getWidth() == 0 || loadingImageView.getHeight() == 0) {
        Object finalImageModel = imageModel;
        pendingLayoutListener = new View.OnLayoutChangeListener() {
          @Override
          public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
              int oldTop, int oldRight, int oldBottom) {
            loadingImageView.removeOnLayoutChangeListener(this);
            pendingLayoutListener = null;
            loadingImageView.loadImage(imageUrlBuilder.buildUrl(finalImageModel,
                loadingImageView.getWidth(),
                loadingImageView.getHeight()));
          }
        };
        loadingImageView.addOnLayoutChangeListener(pendingLayoutListener);
      } else {
        loadingImageView.loadImage(imageUrlBuilder.buildUrl(imageModel, loadingImageView.getWidth(),
            loadingImageView.getHeight()));
      }
    } else {
      // Models that don't need a size get their URL at once, with -1 for both width and height.
      loadingImageView.loadImage(imageUrlBuilder.buildUrl(imageModel, -1, -1));
    }
  }
}
