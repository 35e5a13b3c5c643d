/*
 * Drawee view that loads images by URL through Fresco. While an image that is not in the disk
 * cache downloads, it shows a loading drawable and a progress drawable. Styling attributes read
 * once in init supply the placeholder, the loading drawable and the progress bar's size, width and
 * colors. loadImage switches the hierarchy into loading mode and resetHierarchy switches it back,
 * with inLoadingMode making sure each switch happens only once. The direct setImage methods only
 * log an error, so images must arrive through loadImage or setImageURI.
 */
package com.jalnenix.common.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.facebook.cache.common.CacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;

import timber.log.Timber;

public class FrescoLoadingImageView extends SimpleDraweeView implements LoadingImageView {

  /**
   * When true, loadImage checks the disk cache and may switch the hierarchy into loading mode.
   */
  private boolean isShowingLoadingProgress;
  /**
   * True while the hierarchy shows the loading drawable and progress bar instead of the regular
   * placeholder.
   */
  private boolean inLoadingMode;

  private Drawable placeholderDrawable;
  private Drawable loadingDrawable;
  private ScalingUtils.ScaleType placeholderScaleType;
  private int progressbarSize;
  private int progressbarWidth;
  private int progressbarColor;
  private int progressbarBgColor;

  private Postprocessor postprocessor;
  private ControllerListener<ImageInfo> controllerListener;

  public FrescoLoadingImageView(Context context) {
    super(context);
    init(context, null, R.attr.loadingImageViewTheme);
  }

  public FrescoLoadingImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, R.attr.loadingImageViewTheme);
  }

  public FrescoLoadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr);
  }

  /**
   * Takes effect on the next loadImage call; a hierarchy already in loading mode is left as it is.
   */
  public void setShowLoadingProgress(boolean showLoadingProgress) {
    this.isShowingLoadingProgress = showLoadingProgress;
  }

  @Override
  @Deprecated
  public void setImageBitmap(Bitmap bitmap) {
    // Only logs; the current image is left untouched.
    Timber.e(new IllegalStateException(), "Shouldn't use method \"setImageBitmap\"");
  }

  public void setPlaceholderDrawable(Drawable drawable) {
    placeholderDrawable = drawable;
    GenericDraweeHierarchy hierarchy = getHierarchy();
    // A null drawable is stored, but the hierarchy keeps whatever placeholder it already has.
    if (placeholderDrawable != null) {
      hierarchy.setPlaceholderImage(placeholderDrawable, placeholderScaleType);
    }
  }

  public void setPlaceholderDrawable(int resId) {
    setPlaceholderDrawable(ResourcesCompat.getDrawable(getResources(), resId, null));
  }

  @Override
  @Deprecated
  public void setImageDrawable(Drawable drawable) {
    Timber.e(new IllegalStateException(), "Shouldn't use method \"setImageDrawable\"");
  }

  @Override
  @Deprecated
  public void setImageResource(int resourceId) {
    Timber.e(new IllegalStateException(), "Shouldn't use method \"setImageResource\"");
  }

  public void setPostprocessor(Postprocessor processor) {
    postprocessor = processor;
  }

  /**
   * @param resourceId main resource of this view
   */
  public void setImageFromResource(int resourceId) {
    // Builds a URI with the res scheme and the resource id as its path. Fresco then loads the
    // resource directly, bypassing loadImage's cache check and progress handling.
    setImageURI(new Uri.Builder()
        .scheme("res")
        .path(String.valueOf(resourceId))
        .build());
  }

  public void setControllerListener(ControllerListener<ImageInfo> controllerListener) {
    this.controllerListener = controllerListener;
  }

  private void init(Context context, AttributeSet attrs, int defStyle) {
    // Without attributes nothing is read: drawables stay null, sizes and colors stay 0, and
    // loading progress stays off.
    if (attrs == null) {
      return;
    }

    // Two arrays are read: this view's own styleable with its default style, and Fresco's
    // hierarchy styleable. The placeholder from the second is kept so it can be restored after
    // loading mode.
    final TypedArray a = context.obtainStyledAttributes(attrs,
        R.styleable.FrescoLoadingImageView, defStyle, R.style.BaseFrescoLoadingImageViewStyle);
    final TypedArray aHierarchy = context
        .obtainStyledAttributes(attrs, R.styleable.GenericDraweeHierarchy);
    try {
      // An absent attribute yields -1; the src resource is loaded only for a positive id.
      int resId = a.getResourceId(R.styleable.FrescoLoadingImageView_src, -1);
      if (resId > 0) {
        setImageFromResource(resId);
      }
      isShowingLoadingProgress = a.getBoolean(R.styleable.FrescoLoadingImageView_loadingProgress, true);
      final int resourceId =
          a.getResourceId(R.styleable.FrescoLoadingImageView_loadingPlaceholder, -1);
      if (resourceId != -1) {
        loadingDrawable = ContextCompat.getDrawable(getContext(), resourceId);
      }

      // Each progress-bar value falls back to a library dimension or color when its attribute is
      // missing.
      progressbarSize = a.getDimensionPixelSize(R.styleable.FrescoLoadingImageView_progressSize,
          getResources().getDimensionPixelSize(R.dimen.loading_placeholder_size_default));
      progressbarWidth = a.getDimensionPixelSize(R.styleable.FrescoLoadingImageView_progressWidth,
          getResources().getDimensionPixelSize(R.dimen.loading_progressbar_width_default));
      progressbarColor = a.getColor(R.styleable.FrescoLoadingImageView_progressColor,
          ContextCompat.getColor(context, R.color.loading_progressbar_progress_default));
      progressbarBgColor = a.getColor(R.styleable.FrescoLoadingImageView_progressBgColor,
          ContextCompat.getColor(context, R.color.loading_progressbar_bg_default));

      resId = aHierarchy.getResourceId(R.styleable.GenericDraweeHierarchy_placeholderImage, -1);
      if (resId != -1) {
        placeholderDrawable = ContextCompat.getDrawable(getContext(), resId);
      }

      placeholderScaleType = getScaleTypeFromXml(aHierarchy,
          R.styleable.GenericDraweeHierarchy_placeholderImageScaleType);
    } finally {
      // Both arrays are recycled even if reading an attribute throws.
      a.recycle();
      aHierarchy.recycle();
    }
  }

  private void resetHierarchy() {
    // Does nothing outside loading mode, so calling it on every cached or empty load is cheap.
    if (inLoadingMode) {
      inLoadingMode = false;
      GenericDraweeHierarchy hierarchy = getHierarchy();
      if (placeholderDrawable != null) {
        hierarchy.setPlaceholderImage(placeholderDrawable, placeholderScaleType);
      }
      // Fading is turned off when leaving loading mode, while loading mode sets it to 200 ms.
      hierarchy.setFadeDuration(0);
      setHierarchy(hierarchy);
    }
  }

  @Override
  public final void loadImage(String url) {
    // A null or empty URL leaves loading mode and clears the image with an empty URI.
    if (TextUtils.isEmpty(url)) {
      resetHierarchy();
      setImageURI(Uri.EMPTY);
      return;
    }

    // Surrounding spaces are trimmed and normalizeScheme lowercases the scheme, so a URL starting
    // with HTTPS: is handled as https:.
    Uri uri = Uri.parse(url.trim()).normalizeScheme();

    // The view is made visible on every non-empty load.
    setVisibility(VISIBLE);
    if (isShowingLoadingProgress) {

      boolean isImageInCache = false;
      if (uri != null) {
        ImageRequest imageRequest = ImageRequest.fromUri(uri);
        // The key is derived from the URI alone, so it matches an earlier request for the same
        // URI. A hit in the main disk cache skips the loading UI.
        CacheKey cacheKey = DefaultCacheKeyFactory.getInstance()
            .getEncodedCacheKey(imageRequest, null);
        ImagePipelineFactory implementation = ImagePipelineFactory.getInstance();
        isImageInCache = implementation.getMainFileCache().hasKey(cacheKey);
      }

      if (isImageInCache) {
        resetHierarchy();
      } else if (!inLoadingMode) {
        inLoadingMode = true;
        GenericDraweeHierarchy hierarchy = getHierarchy();
        hierarchy.setFadeDuration(200);
        hierarchy.setPlaceholderImage(loadingDrawable);
        hierarchy.setProgressBarImage(
            new LoadingProgressDrawable(progressbarSize, progressbarWidth, progressbarColor, progressbarBgColor),
            ScalingUtils.ScaleType.CENTER);
        setHierarchy(hierarchy);
      }
    }

    ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
        .setPostprocessor(postprocessor)
        .build();

    // Passing the current controller lets Fresco reuse it for the new request.
    PipelineDraweeControllerBuilder frescoBuilder = (PipelineDraweeControllerBuilder) Fresco
        .newDraweeControllerBuilder()
        .setImageRequest(imageRequest)
        .setOldController(getController());

    PipelineDraweeController pipelineDraweeController = (PipelineDraweeController) frescoBuilder.build();

    // connect the listener to receive the events and take actions accordingly.
    if (controllerListener != null) {
      // The listener is attached to each new controller, so one set after a load applies from the
      // next load on.
      pipelineDraweeController.addControllerListener(controllerListener);
    }

    setController(pipelineDraweeController);
  }

  private static ScalingUtils.ScaleType getScaleTypeFromXml(TypedArray a, int index) {
    // A missing attribute returns -2. Like 5 and any other value outside 0 to 7, it falls to the
    // default and maps to CENTER_INSIDE; 0 to 7 each map to the case listed.
    int ordinal = a.getInt(index, -2);
    switch (ordinal) {
      case 0:
        return ScalingUtils.ScaleType.FIT_XY;
      case 1:
        return ScalingUtils.ScaleType.FIT_START;
      case 2:
        return ScalingUtils.ScaleType.FIT_CENTER;
      case 3:
        return ScalingUtils.ScaleType.FIT_END;
      case 4:
        return ScalingUtils.ScaleType.CENTER;
      case 5:
      default:
        return ScalingUtils.ScaleType.CENTER_INSIDE;
      case 6:
        return ScalingUtils.ScaleType.CENTER_CROP;
      case 7:
        return ScalingUtils.ScaleType.FOCUS_CROP;
    }
  }
}
